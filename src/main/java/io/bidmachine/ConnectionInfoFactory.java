package io.bidmachine;

import androidx.annotation.NonNull;

import com.explorestack.protobuf.adcom.ConnectionType;
import com.explorestack.protobuf.adcom.Context;

/**
 * Builds the connection part of the device data (through m1_2).
 */
public class ConnectionInfoFactory {

    @NonNull
    public Context.Device.Connection buildConnection(@NonNull android.content.Context context,
                                                     @NonNull ConnectionType connectionType) {
        return m1_2.a(context, connectionType);
    }
}
