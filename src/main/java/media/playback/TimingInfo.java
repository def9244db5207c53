/*
 * Immutable snapshot of a TimingState's time, speed and offset, compared by value.
 */
package media.playback;

import java.util.Objects;

import timing.TimingState;

public final class TimingInfo {
    public final long offsetUs;
    public final long timeUs;
    public final float speed;

    public TimingInfo(TimingState state) {
        this.timeUs = state.timeUs;
        this.speed = state.speed;
        this.offsetUs = state.offsetUs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimingInfo)) return false;
        TimingInfo that = (TimingInfo) other;
        // Fields are compared with ==, so two snapshots whose speed is NaN never compare equal.
        return this.timeUs == that.timeUs && this.speed == that.speed && this.offsetUs == that.offsetUs;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(timeUs, speed, offsetUs);
    }
}
