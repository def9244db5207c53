package extraction;

/** A resource held while media is extracted, released when the period is released. */
public interface AdResource {
    void release();
}
