package io.bidmachine;

import android.os.Bundle;

import versions.RequestType;

/**
 * The app-information request by number: TaskCallback reads b (14 target SDK, 15 min SDK,
 * 16 form factor, any other the installer).
 */
public final class e_2 implements RequestType {
    public final int b;

    public e_2(int b) {
        this.b = b;
    }

    /** As a Bundle creator: hands on to MultiTypeHandler, whose type b picks what is rebuilt. */
    public Object fromBundle(Bundle bundle) {
        return new MultiTypeHandler(b).fromBundle(bundle);
    }
}
