/*
 * A single listener type that combines player, audio and metadata callbacks for the playback
 * package.
 */
package playback;

import media.AudioListener;

import player.PlayerListener;
import metadata.MetadataOutput;

public interface MediaEventListener extends PlayerListener, AudioListener, MetadataOutput {
}
