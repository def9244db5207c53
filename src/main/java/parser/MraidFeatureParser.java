package parser;

/** Parser of the MRAID native-feature URLs. */
public interface MraidFeatureParser {
}
