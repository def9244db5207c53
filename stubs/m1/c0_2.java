/* Stand-in for Compose UI's shapes under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): a_4 is the rectangle shape. */
package m1;

public final class c0_2 {
    public static final c0_2 a_4 = new c0_2();

    private c0_2() {
    }
}
