/* Stand-in for Compose UI's PointerInputChange under an obfuscated name (plain stand-in, not handed on to the served one: see the README's Compose UI gap): whether the pointer is down and whether the change was consumed; b() says consumed. */
package x1;

public final class q_2 {
    public final boolean pressed;
    public final boolean consumed;
    public final long position;

    public q_2(boolean pressed, boolean consumed, long position) {
        this.pressed = pressed;
        this.consumed = consumed;
        this.position = position;
    }

    public boolean b() {
        return consumed;
    }
}
