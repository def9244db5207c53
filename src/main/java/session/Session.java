package session;

/** A session that a job reports. */
public interface Session {
}
