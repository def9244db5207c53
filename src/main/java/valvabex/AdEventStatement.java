package valvabex;

/** A statement slot of the settings DAO (kind 0 or 1); nothing runs it. */
public final class AdEventStatement {
    public final int kind;
    public final Object owner;

    public AdEventStatement(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
