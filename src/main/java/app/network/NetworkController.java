package app.network;

/** The party a network ad reports to; handed in by the waterfall that creates the ad. */
public interface NetworkController {
}
