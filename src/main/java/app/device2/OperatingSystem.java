package app.device2;

/** The operating system part of a crash report. */
public abstract class OperatingSystem {
}
