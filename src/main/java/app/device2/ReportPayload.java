package app.device2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A report as named text fields, in the order they were put.
 */
public final class ReportPayload {
    public final Map<String, String> fields = new LinkedHashMap<>();
}
