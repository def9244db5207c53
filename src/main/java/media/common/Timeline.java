package media.common;

/** The periods a player can play. */
public interface Timeline {
    boolean contains(Object periodId);
}
