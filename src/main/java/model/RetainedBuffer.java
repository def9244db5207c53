/*
 * A BaseBuffer of a given capacity that also carries a mutable duration in milliseconds.
 */
package model;

import buffer.BaseBuffer;

public final class RetainedBuffer extends BaseBuffer {

    public long durationMillis;
    
    public RetainedBuffer(int capacity) {
        super(capacity);
    }

}
