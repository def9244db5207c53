package app.player.internal;

/** A player event value (shrunk name). */
public class l_2 {
}
