/*
 * Value object pairing one user agent with the list of dates it was used on; equality and hashing
 * use both fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult {
    public final String userAgent;
    public final List usedDates;

    /**
     * A null agent is rejected with NullPointerException, while the list is kept exactly as
     * passed.
     */
    public HeartBeatResult(String str, ArrayList arrayList) {
        if (str == null) {
            throw new NullPointerException("Null userAgent");
        } else {
            this.userAgent = str;
            this.usedDates = arrayList;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult other = (HeartBeatResult) obj;
            if (!this.userAgent.equals(other.userAgent) || !this.usedDates.equals(other.usedDates)) {
                return false;
            }
            return equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes with the constant 1000003, so equal results always give equal
        // hashes.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
