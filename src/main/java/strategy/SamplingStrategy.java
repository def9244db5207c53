package strategy;

/**
 * The in-app update flow of GSDGooglePlayCoreMgr: type is the update type asked for (0 flexible,
 * 1 immediate), set by DispatchRunnable kind 4 and read by UpdateSuccessListener and the manager's
 * onActivityResult.
 */
public final class SamplingStrategy {
    public final int kind;
    public int type;

    public SamplingStrategy(int kind) {
        this.kind = kind;
    }
}
