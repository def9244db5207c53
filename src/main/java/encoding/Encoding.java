package encoding;

/** The name of an event payload encoding, such as "proto". */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
