/*
 * Names seven ad states, each with a fixed integer code 0 to 6 returned by getValue.
 */
package com.norbenor.ad;

public enum GSDAdsStatus {
    Ad_None(0),
    Ad_Ready(1),
    Ad_Show(2),
    Ad_Close(3),
    Ad_Failed(4),
    Ad_Try(5),
    Ad_Click(6);

    private final int _value;

    GSDAdsStatus(int value) {
        _value = value;
    }

    public int getValue() {
        return _value;
    }
}
