/* Stand-in for Compose foundation's RoundedCornerShape under an obfuscated name (plain stand-in): a is the circle shape, a(percent) a shape with that corner percent. */
package q0;

public final class f_2 {
    public static final f_2 a = new f_2(50);

    public final int percent;

    public f_2(int percent) {
        this.percent = percent;
    }

    public static f_2 a(int percent) {
        return new f_2(percent);
    }
}
