package callbacks;

/** What an Executable is run on. */
public interface ExecutionTarget {
}
