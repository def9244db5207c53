package media.common;

import java.util.Collections;
import java.util.List;

/**
 * The track groups of the current item, as their track types (2 video, 3 text, 4 image, ...).
 */
public final class TrackGroups {
    public static final TrackGroups EMPTY = new TrackGroups(Collections.<Integer>emptyList());

    public final List<Integer> groups;

    public TrackGroups(List<Integer> groups) {
        this.groups = groups;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TrackGroups && groups.equals(((TrackGroups) o).groups);
    }

    @Override
    public int hashCode() {
        return groups.hashCode();
    }
}
