/*
 * Turns an MRAID calendar-event JSON string into a CalendarEvent, reading optional text fields
 * through optString and dates through date(). Only start is required: a missing start makes
 * getString throw JSONException, and a date that no pattern accepts throws ParseException.
 */
package mraid;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads an MRAID calendar event from its JSON: summary (title, else description), start (needed),
 * end, description, location, status, transparency, recurrence. Dates are W3C date-times or
 * milliseconds.
 */
public final class CalendarEventParser {
    /**
     * The patterns are tried in order and the first that parses wins. SimpleDateFormat ignores
     * trailing text, so the patterns that read a zone come first; otherwise "yyyy-MM-dd" would
     * accept a full date-time and drop its time and offset.
     */
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mmZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    private CalendarEventParser() {
    }

    public static CalendarEvent parse(String json) throws JSONException, ParseException {
        JSONObject event = new JSONObject(json);
        String description = optString(event, "description");
        String summary = optString(event, "summary");
        Date start = date(event.getString("start"));
        String end = optString(event, "end");
        return new CalendarEvent(summary != null ? summary : description, start, end == null ? null : date(end),
                description, optString(event, "location"), optString(event, "status"),
                optString(event, "transparency"), optString(event, "recurrence"));
    }

    private static String optString(JSONObject json, String key) {
        // isNull is true both for a missing key and for JSON null, so both give null here rather
        // than a text.
        return json.isNull(key) ? null : json.optString(key, null);
    }

    private static Date date(String text) throws ParseException {
        // A text made only of digits, with an optional minus sign, is read as epoch milliseconds;
        // for example, "1000" is one second after the epoch.
        if (text.matches("-?\\d+")) {
            return new Date(Long.parseLong(text));
        }
        // Rewrites ISO offsets into the form the Z pattern reads: a trailing "+02:00" becomes
        // "+0200", and a trailing "Z" becomes "+0000".
        String normalized = text.replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2").replaceAll("Z$", "+0000");
        for (String format : DATE_FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(normalized);
            } catch (ParseException ignored) {
            }
        }
        throw new ParseException("Unparseable date: " + text, 0);
    }
}
