/* Stand-in for DivKit's JSONSerializable (DivKit is not served by Maven Central). */
package com.yandex.div.json;

import org.json.JSONObject;

public interface JSONSerializable {
    JSONObject writeToJSON();
}
