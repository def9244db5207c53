package playback;

/** Hands a media load error to its owner's analytics. */
public class LoadErrorRelay {
    public final Owner owner;

    public LoadErrorRelay(Owner owner) {
        this.owner = owner;
    }

    /** The relay's owner and its analytics. */
    public static class Owner {
        public final Object analytics;

        public Owner(Object analytics) {
            this.analytics = analytics;
        }
    }
}
