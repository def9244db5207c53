package app.ads;

/** Handed to the waterfall by the SDK; the waterfall keeps it for its loaders. */
public interface PrivacyHost {
}
