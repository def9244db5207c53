package tracking;

/**
 * What a tracked event carries: the name of the network or placement it is about.
 */
public class EventData {
    public String name;
}
