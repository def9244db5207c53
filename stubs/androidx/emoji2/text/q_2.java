/* Stand-in for a bundled library's error wrapper under an obfuscated name (outside code): b is the message. */
package androidx.emoji2.text;

public class q_2 {
    public final String b;

    public q_2(String b) {
        this.b = b;
    }
}
