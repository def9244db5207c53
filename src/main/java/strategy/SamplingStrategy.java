package strategy;

/**
 * The in-app update flow of the Play Core adapter: made once per adapter, it keeps the update
 * type that the flow asks for (0 flexible, 1 immediate).
 */
public final class SamplingStrategy {
    public final int kind;
    public int updateMode;

    public SamplingStrategy(int kind) {
        this.kind = kind;
    }
}
