package internalad;

/** Hears how an internal ad's show goes. */
public interface InternalAdShowListener {
}
