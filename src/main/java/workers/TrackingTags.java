package workers;

/** Log tag of the constraint-tracking worker. */
public final class TrackingTags {
    public static final String TAG = androidx.work.t_2.f("ConstraintTrkngWrkr");

    private TrackingTags() {
    }
}
