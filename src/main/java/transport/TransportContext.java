/*
 * Holds a backend name, an extras byte array and a priority as public final fields. withPriority
 * builds a new context that keeps the name and the same extras array reference.
 */
package transport;

import priority.Priority;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** The same context with another priority. */
    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backendName, extras, priority);
    }
}
