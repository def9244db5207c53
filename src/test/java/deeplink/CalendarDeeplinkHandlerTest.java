package deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CalendarDeeplinkHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Boolean> results = new ArrayList<>();
    /**
     * Anonymous subclasses with no overrides, so only the handler's own behaviour is exercised.
     */
    private final CalendarDeeplinkHandler handler = new CalendarDeeplinkHandler(new parser.MraidFeatureParser() { }, new ui.icons.LaunchHelper() { });

    @Test
    public void calendarLinkOpensAnInsertChooser() {
        // The start is an ISO-8601 time with an offset, and the end is epoch milliseconds given as
        // a string. 2030-01-02T10:00Z is 1893456000 s for Jan 1, plus 122400 s, which equals
        // 1893578400000 ms. So both are expected to become the same instant.
        String json = "{\"summary\":\"Sale\",\"start\":\"2030-01-02T10:00:00+00:00\",\"end\":\"1893578400000\",\"status\":\"cancelled\",\"transparency\":\"opaque\"}";
        Uri uri = Uri.parse("calendar://add?eventJson=" + Uri.encode(json));
        assertTrue(handler.canHandle(uri));
        handler.processUrl(app, uri, results::add);
        assertEquals(List.of(true), results);
        // The first started activity is the chooser. The insert intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent insert = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Sale", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals(1893578400000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(1893578400000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        // The text "cancelled" maps to STATUS_CANCELED, and transparency "opaque" maps to
        // AVAILABILITY_BUSY.
        assertEquals(CalendarContract.Events.STATUS_CANCELED, insert.getIntExtra(CalendarContract.Events.STATUS, -1));
        assertEquals(CalendarContract.Events.AVAILABILITY_BUSY, insert.getIntExtra(CalendarContract.Events.AVAILABILITY, -1));
    }

    @Test
    public void eventWithoutStartIsRefused() {
        // An event with a summary but no start is reported as false, and no intent is started.
        handler.processUrl(app, Uri.parse("calendar://add?eventJson=" + Uri.encode("{\"summary\":\"x\"}")), results::add);
        assertEquals(List.of(false), results);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
