package transport;

import model.TransportEvent;

/** Stand-in for Firebase's transport runtime's backend (not served here). */
public class DefaultTransportBackend {
    /** Gives the event as it is. */
    public TransportEvent decorate(TransportEvent event) {
        return event;
    }
}
