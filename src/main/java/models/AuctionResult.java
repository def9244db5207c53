package models;

/**
 * The result of an ad auction, as handed to request listeners.
 */
public interface AuctionResult {
}
