/*
 * Field descriptor whose identity is its name alone: equals and hashCode both use only name, so
 * descriptors built separately for one name match as map keys.
 */
package ce;

/** Name of one encoded field. */
public final class c_2 {
    public final String name;

    private c_2(String name) {
        this.name = name;
    }

    public static c_2 b(String name) {
        return new c_2(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + "}";
    }
}
