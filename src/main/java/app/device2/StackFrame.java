package app.device2;

/** One frame of a native stack in a crash report. */
public final class StackFrame {
    public final String name;
    public final String code;
    public final long address;

    public StackFrame(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
