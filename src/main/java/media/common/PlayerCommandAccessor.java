package media.common;

import player.PlayerCommands;

/**
 * A player's command availability (one interface with player.PlayerCommands).
 */
public interface PlayerCommandAccessor extends PlayerCommands {
}
