// Stand-in for BidMachine's relocated protobuf Any (not served): holds one packed message; unpack
// gives it back as the asked type and throws when it is of another type.
package com.explorestack.protobuf;

public final class Any {
    private final Message message;

    private Any(Message message) {
        this.message = message;
    }

    public static Any pack(Message message) {
        return new Any(message);
    }

    public <T extends Message> T unpack(Class<T> type) {
        if (!type.isInstance(message)) {
            throw new IllegalArgumentException("Packed message is not a " + type.getSimpleName());
        }
        return type.cast(message);
    }
}
