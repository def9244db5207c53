package tracking;

/** Told of a tracked ad view's viewability event. */
public interface ViewabilityCallback {
    void onViewabilityEvent(views.TrackedAdView view, measurement.ActionEvent event, androidx.emoji2.text.q_2 error);
}
