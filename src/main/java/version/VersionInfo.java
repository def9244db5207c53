/*
 * Compares versions by major, then minor, then micro, each as an int, and prints them as dotted
 * text.
 */
package version;

/** A major.minor.micro version; newer compares greater. */
public class VersionInfo implements Comparable<VersionInfo> {
    public final int major;
    public final int minor;
    public final int micro;

    public VersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public int compareTo(VersionInfo other) {
        int result = Integer.compare(major, other.major);
        if (result == 0) {
            result = Integer.compare(minor, other.minor);
        }
        // Micro decides only when major and minor tie. For example, 1.2.3 against 1.2.10 gives a
        // negative result because 3 < 10, unlike text order.
        return result == 0 ? Integer.compare(micro, other.micro) : result;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
