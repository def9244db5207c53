package controller;

import registration.RegistryImpl;

/** An encoder built from the encoders of a registry; kind says which form it writes. */
public final class AdController {
    public final RegistryImpl registry;
    public final int kind;

    public AdController(RegistryImpl registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }
}
