package media.common;

import java.util.Iterator;
import java.util.List;

import io.bidmachine.media3.common.b_2;

/** The current tracks of a player, group by group. */
public final class TrackInfo {
    public final Groups groups;

    public TrackInfo(List<TrackGroupInfo> groups) {
        this.groups = new Groups(groups);
    }

    /** True when a group holds a track of the given type (1 audio, 2 video, 3 text), from its MIME type. */
    public boolean containsType(int type) {
        String prefix = type == 1 ? "audio/" : type == 2 ? "video/" : "text/";
        for (TrackGroupInfo info : groups.items) {
            for (b_2 format : info.group.formats) {
                if (format.sampleMimeType != null && format.sampleMimeType.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final class Groups {
        public final List<TrackGroupInfo> items;

        public Groups(List<TrackGroupInfo> items) {
            this.items = items;
        }

        public Iterator<TrackGroupInfo> elementIterator() {
            return items.iterator();
        }
    }
}
