package od;

import java.io.File;

/** Stand-in for a Crashlytics report with its session id (shrunk name): b the session id, c the report file. */
public class a {
    public final String b;
    public final File c;

    public a(String sessionId, File reportFile) {
        this.b = sessionId;
        this.c = reportFile;
    }
}
