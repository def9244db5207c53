package callbacks;

/** Stand-in for Firebase's transport runtime's schedule callback (not served here). */
public interface ScheduleCallback {
    void onScheduled(Exception error);
}
