package io.bidmachine;

import java.util.UUID;

import timing.SystemTimeProvider;

/**
 * Stand-in for the BidMachine SDK's header bidding token (the SDK is not served): an id for one ad
 * request, live from startExpiration until its expiration time (seconds) has passed or
 * stopExpiration is called.
 */
public class BidToken {
    private final String id = UUID.randomUUID().toString();
    public final AdRequest adRequest;
    private final long expirationMillis;
    private final SystemTimeProvider timeProvider;
    private long startedAt = -1;

    public BidToken(AdRequest adRequest, long expirationSeconds, SystemTimeProvider timeProvider) {
        this.adRequest = adRequest;
        this.expirationMillis = expirationSeconds * 1000L;
        this.timeProvider = timeProvider;
    }

    public String getId() {
        return id;
    }

    public void startExpiration() {
        startedAt = timeProvider.currentTimeMillis();
    }

    public void stopExpiration() {
        startedAt = -1;
    }

    public boolean isExpired() {
        return startedAt >= 0 && timeProvider.currentTimeMillis() - startedAt >= expirationMillis;
    }
}
