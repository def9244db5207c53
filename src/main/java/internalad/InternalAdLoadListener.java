package internalad;

/** Hears how an internal ad's load goes. */
public interface InternalAdLoadListener {
}
