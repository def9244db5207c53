package player;

/** The playback device's information. */
public class DeviceInfo {
}
