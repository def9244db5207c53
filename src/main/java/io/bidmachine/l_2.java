/*
 * A Runnable that calls one of two static AdResponse methods on c: g for mode 0, and e for any
 * other mode.
 */
package io.bidmachine;

public final class l_2 implements Runnable {

    public final int b;
    public final AdResponse c;

    public l_2(int mode, AdResponse adResponse) {
        this.b = mode;
        this.c = adResponse;
    }

    @Override
    public void run() {
        switch (b) {
            case 0:
                AdResponse.g(c);
                break;
            default:
                AdResponse.e(c);
                break;
        }
    }
}
