package com.mbridge.msdk.config.component.info.provider.listener;

import java.util.Map;

/** Stand-in for a Mintegral info listener (shrunk name, the SDK is not served): a gets collected info. */
public interface a {
    void a(Map<Object, Object> info);
}
