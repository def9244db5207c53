package helpers;

/** Told whether a link was opened. */
public interface LinkOpenListener {
    void execute(boolean opened);
}
