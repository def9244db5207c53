package refs;

/** Counts references to a shared resource; the gate hears when the last one is gone. */
public final class ReferenceCounter {
    public interface Gate {
        void onZeroReferences();
    }

    public final Gate gate;
    public int count;

    public ReferenceCounter(Gate gate, int count) {
        this.gate = gate;
        this.count = count;
    }
}
