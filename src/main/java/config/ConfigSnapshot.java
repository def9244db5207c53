package config;

import java.util.HashSet;

/** A fetched remote config as UpdateSuccessListener kind 0 publishes it: its rollout assignments. */
public final class ConfigSnapshot {
    public final HashSet rolloutAssignments = new HashSet();
}
