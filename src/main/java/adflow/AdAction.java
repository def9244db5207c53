package adflow;

/** A step of an ad flow, run on the main dispatcher. */
public interface AdAction {
    void perform();
}
