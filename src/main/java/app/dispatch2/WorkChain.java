package app.dispatch2;

/** A chain of work requests that run in order. */
public abstract class WorkChain {
}
