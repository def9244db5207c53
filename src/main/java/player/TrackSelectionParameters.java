package player;

/** The player's track selection parameters. */
public class TrackSelectionParameters {
}
