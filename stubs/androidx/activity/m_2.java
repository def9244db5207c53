/*
 * Stand-in for androidx.activity's (shrunk) report-fully-drawn executor: c is the pending runnable
 * that DispatchRunnable kind 2 runs once and clears.
 */
package androidx.activity;

public class m_2 {
    public Runnable c;
}
