package entity;

/** One row of the configs table. */
public class ConfigEntry {
    public long id;
    public String name;
    public String value;

    public ConfigEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
