package registry;

/** Takes the encoders that a registrar contributes. */
public interface ComponentRegistry {
}
