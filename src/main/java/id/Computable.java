package id;

import components.ReferenceUpdater;

/**
 * Builds one component from the objects the given ReferenceUpdater hands out.
 */
public interface Computable {
    Object compute(ReferenceUpdater referenceUpdater);
}
