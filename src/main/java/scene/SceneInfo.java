package scene;

/** The scene an ad transition plays in. */
public class SceneInfo {
}
