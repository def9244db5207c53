package media.playback;

import java.util.HashSet;
import java.util.Set;

import options.PlaybackOptions;
import player.PlayerCommands;

/**
 * A player's command availability and track selection options.
 */
public class PlayerImpl implements PlayerCommands {
    public final Set<Integer> availableCommands = new HashSet<>();
    private PlaybackOptions options;

    public PlayerImpl(PlaybackOptions options) {
        this.options = options;
    }

    @Override
    public boolean isCommandAvailable(int command) {
        return availableCommands.contains(command);
    }

    public PlaybackOptions currentPlaybackOptions() {
        return options;
    }

    public void applyPlaybackOptions(PlaybackOptions options) {
        this.options = options;
    }

}
