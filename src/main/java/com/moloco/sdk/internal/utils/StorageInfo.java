/*
 * An immutable pair of available and total byte counts that compares by value. equals, hashCode
 * and toString all use both fields, so two instances with the same counts act as the same key in
 * hashed collections.
 */
package com.moloco.sdk.internal.utils;

import com.moloco.sdk.service_locator.ServiceKeys;

public final class StorageInfo {
    public final long availableBytes;
    public final long totalBytes;

    public StorageInfo(long j, long j2) {
        this.availableBytes = j;
        this.totalBytes = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageInfo)) {
            return false;
        }
        StorageInfo storageInfo = (StorageInfo) obj;
        return this.availableBytes == storageInfo.availableBytes && this.totalBytes == storageInfo.totalBytes;
    }

    public final int hashCode() {
        // Computes 31 times the hash of availableBytes plus the hash of totalBytes, which matches
        // equals. For availableBytes 5 and totalBytes 10 the result is 5*31+10 = 165.
        return Long.hashCode(this.totalBytes) + Long.hashCode(this.availableBytes) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("StorageInfo(availableBytes=");
        builder.append(this.availableBytes);
        builder.append(", totalBytes=");
        // The last part of the string, totalBytes plus a closing parenthesis, is handed to
        // ServiceKeys.appendClosing, and its result is returned.
        return ServiceKeys.appendClosing(builder, this.totalBytes, ')');
    }
}
