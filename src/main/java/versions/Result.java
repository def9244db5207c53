package versions;

/**
 * A reported library version: a name and its value.
 */
public final class Result {
    public final String name;
    public final String version;

    public Result(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
