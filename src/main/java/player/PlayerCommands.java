package player;

/**
 * Which player commands are available now (e.g. 29 = set track selection options).
 */
public interface PlayerCommands {
    boolean isCommandAvailable(int command);
}
