package async;

/** A suspended caller that resumes without a further dispatch on the given client. */
public interface ResumableContinuation extends Resumable {
    void resumeOn(DataTowerClient client);
}
