package app.device2;

/** Something a crash report identifies. */
public abstract class Identifiable {
}
