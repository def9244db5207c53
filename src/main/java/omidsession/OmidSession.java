package omidsession;

import com.iab.omid.library.appodeal.adsession.Partner;

import java.util.concurrent.atomic.AtomicBoolean;

/** The OMID partner once the SDK is activated. */
public final class OmidSession {
    public static Partner partner;
    public static final AtomicBoolean activated = new AtomicBoolean(false);

    private OmidSession() {
    }
}
