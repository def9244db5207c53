package app.ads;

/** The SDK's waterfall callback that a controller hands to its loaders. */
public class WaterfallCallbackImpl implements WaterfallCallback {
}
