/*
 * Wraps a set of rollout assignments as a value: equality delegates to the set's own equals, and
 * hashCode XORs the set's hash with 1000003. The set is stored as passed rather than copied, so
 * later changes to it show through here.
 */
package app.rollout;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState {
    public final Set rolloutAssignments;

    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RolloutsState)) {
            return false;
        }
        return this.rolloutAssignments.equals(((RolloutsState) o).rolloutAssignments);
    }

    @Override
    public final int hashCode() {
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
