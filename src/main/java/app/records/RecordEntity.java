package app.records;

/**
 * A record of one setting key as DeferredTask writes it: the key, its type code (count; 1 is a
 * boolean) and its boolean value.
 */
public final class RecordEntity {
    public String key;
    public int count;
    public boolean flag;
}
