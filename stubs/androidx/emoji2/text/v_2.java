package androidx.emoji2.text;

/**
 * Stand-in for the Firebase Remote Config settings and their builder under a shrunk name
 * (Firebase is not served): b the fetch timeout in seconds, c the minimum fetch interval in
 * seconds. v_2(kind) is a builder with the defaults; v_2(builder, kind) the settings built from it.
 */
public final class v_2 {
    public long b = 60L;
    public long c = 43200L;

    public v_2(int kind) {
    }

    public v_2(v_2 builder, int kind) {
        this.b = builder.b;
        this.c = builder.c;
    }
}
