/*
 * Protobuf-lite builder that sets the width and height floats of a FloatMessage; each setter calls
 * copyOnWrite first, so a message already returned by build() is copied rather than changed.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FloatFieldBuilder extends GeneratedMessageLite.Builder<FloatMessage, FloatFieldBuilder> implements MessageLiteOrBuilder {
    public FloatFieldBuilder() {
        super(FloatMessage.getDefaultInstance());
    }

    public final void setWidth(float value) {
        copyOnWrite();
        FloatMessage.setWidth((FloatMessage) this.instance, value);
    }

    public final void setHeight(float value) {
        copyOnWrite();
        FloatMessage.setHeight((FloatMessage) this.instance, value);
    }
}
