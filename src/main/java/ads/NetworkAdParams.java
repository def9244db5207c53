package ads;

/** The parameters a network ad was set up with; given by the network. */
public interface NetworkAdParams {
}
