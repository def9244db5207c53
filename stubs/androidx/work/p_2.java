// Stand-in for WorkManager's (shrunk) Result.retry: the work is to be tried again later.
package androidx.work;

public class p_2 {
}
