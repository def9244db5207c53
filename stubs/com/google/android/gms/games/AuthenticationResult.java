package com.google.android.gms.games;

/** Stand-in: the outcome of a Play Games authentication check. */
public class AuthenticationResult {
    private final boolean authenticated;

    public AuthenticationResult(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }
}
