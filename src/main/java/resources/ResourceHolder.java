package resources;

import lifecycle.Releasable;

/** Holds one resource until it is released. */
public final class ResourceHolder {
    public final Releasable resource;

    public ResourceHolder(Releasable resource) {
        this.resource = resource;
    }
}
