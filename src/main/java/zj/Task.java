package zj;

/**
 * A unit of work that the SDK's executors run.
 */
public interface Task extends Runnable {
}
