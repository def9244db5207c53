package app.selection;

/** A group's first candidate carries the group's priority. */
public class GroupCandidate {
    public final int priority;

    public GroupCandidate(int priority) {
        this.priority = priority;
    }
}
