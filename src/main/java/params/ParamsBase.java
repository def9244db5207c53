package params;

import java.util.HashMap;
import java.util.Map;

/** Named parameters of a request. */
public class ParamsBase {
    private final Map<String, Object> params = new HashMap<>();

    public Map<String, Object> getParams() {
        return params;
    }
}
