package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Play Games sign-in client: authenticated is the silent-check outcome and
 * signInSucceeds the outcome of an explicit sign-in, both set up by the caller.
 */
public class GamesSignInClient {
    public static volatile boolean authenticated;
    public static volatile boolean signInSucceeds;
    public static int signInCalls;

    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(authenticated));
    }

    public Task<AuthenticationResult> signIn() {
        signInCalls++;
        if (signInSucceeds) {
            authenticated = true;
        }
        return Tasks.forResult(new AuthenticationResult(authenticated));
    }
}
