package sequence;

/**
 * Next id handed to a ChannelLayout constant; ids are taken in declaration order from 0.
 */
public final class ChannelLayoutSequence {
    public static int next;
}
