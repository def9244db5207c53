// Stand-in for WorkManager's (shrunk) Result.failure: the work ended and failed.
package androidx.work;

public class o_2 {
}
