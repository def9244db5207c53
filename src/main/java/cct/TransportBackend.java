package cct;

import com.google.firebase.encoders.DataEncoder;

/** Sends event batches over HTTP: the body encoder and the read timeout (ms). */
public final class TransportBackend {
    public final DataEncoder encoder;
    public final int readTimeout;

    public TransportBackend(DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
