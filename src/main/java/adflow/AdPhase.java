package adflow;

/** A phase of an ad flow, entered on the main dispatcher. */
public interface AdPhase {
    void enter();
}
