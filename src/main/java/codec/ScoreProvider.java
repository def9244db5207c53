package codec;

/** Ranks a decoder; higher scores come first. */
public interface ScoreProvider {
    int getScore(Object codec);
}
