package callback;

/**
 * Told by an ad adapter (such as an Amazon bidding adapter) how a load it was given ended.
 */
public interface AdLoadCallback {
}
