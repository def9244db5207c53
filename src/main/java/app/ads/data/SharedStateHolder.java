package app.ads.data;

/**
 * Three values handed on together: for an install referrer read, the context, the referrer client
 * and the install info provider.
 */
public class SharedStateHolder {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public SharedStateHolder(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The gsd_ad_data DAO of a database: the database, its row insert adapter and its row update
     * adapter.
     */
    public SharedStateHolder(Object database) {
        this(database, new AdDataInsertBinder(database, 0), new AdDataUpdateBinder(database, 0));
    }
}
