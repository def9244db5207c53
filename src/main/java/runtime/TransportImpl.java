package runtime;

import transport.Transport;
import transport.TransportContext;

/** The transport of one context; a forced send resends under that context. */
public final class TransportImpl implements Transport {
    public final TransportContext context;

    public TransportImpl(TransportContext context) {
        this.context = context;
    }
}
