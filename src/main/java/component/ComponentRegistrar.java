package component;

import reference.ReferenceUpdater;

/** Builds one component from the others that the container holds. */
public interface ComponentRegistrar {
    Object create(ReferenceUpdater referenceUpdater);
}
