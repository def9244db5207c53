package app.state;

/** Lists of parcelables by key, read at save time. */
public interface ParcelableListSource {
    Object snapshot();
}
