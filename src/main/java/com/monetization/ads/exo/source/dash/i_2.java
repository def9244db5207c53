package com.monetization.ads.exo.source.dash;

/**
 * The DASH source steps that DashRunnable posts: h() starts the next manifest load, f() processes
 * the current manifest again.
 */
public interface i_2 {
    void h();

    void f();
}
