package bidding;

/**
 * What is known about the bid that won an ad: ids, seat, price and creative format.
 */
public interface BidInfo {
}
