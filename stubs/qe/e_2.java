package qe;

import org.json.JSONObject;

/**
 * Stand-in for a Firebase Remote Config container (Firebase is not served): the config values
 * in b.
 */
public final class e_2 {
    public final JSONObject b;

    public e_2(JSONObject configs) {
        this.b = configs;
    }
}
