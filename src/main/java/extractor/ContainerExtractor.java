package extractor;

/** A container-format extractor (the bidmachine media copy's form). */
public interface ContainerExtractor extends FormatExtractor {
}
