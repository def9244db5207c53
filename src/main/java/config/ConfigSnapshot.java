package config;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A fetched remote config as UpdateSuccessListener kind 0 publishes it: the values, the rollouts
 * metadata (each {rolloutId, variantId, affectedParameterKeys}) and the template version.
 */
public final class ConfigSnapshot {
    public final JSONObject configs;
    public final JSONArray rolloutMetadata;
    public final long templateVersion;

    public ConfigSnapshot(JSONObject configs, JSONArray rolloutMetadata, long templateVersion) {
        this.configs = configs;
        this.rolloutMetadata = rolloutMetadata;
        this.templateVersion = templateVersion;
    }
}
