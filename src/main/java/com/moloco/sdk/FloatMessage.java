package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Protobuf-lite message of two floats, width (field 1) and height (field 2); built through
 * FloatFieldBuilder.
 */
public final class FloatMessage extends GeneratedMessageLite<FloatMessage, FloatFieldBuilder> {
    private static final FloatMessage DEFAULT_INSTANCE;
    private static volatile Parser<FloatMessage> PARSER;

    static {
        FloatMessage defaultInstance = new FloatMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FloatMessage.class, defaultInstance);
    }

    private float width_;
    private float height_;

    private FloatMessage() {
    }

    public static FloatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setWidth(FloatMessage message, float value) {
        message.width_ = value;
    }

    public static void setHeight(FloatMessage message, float value) {
        message.height_ = value;
    }

    public float getWidth() {
        return this.width_;
    }

    public float getHeight() {
        return this.height_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FloatMessage();
            case NEW_BUILDER:
                return new FloatFieldBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0001\u0002\u0001",
                        new Object[]{"width_", "height_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FloatMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FloatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
