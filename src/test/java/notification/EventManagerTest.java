/*
 * Checks that the event facades reached through several ServiceLocator classes share one
 * subscriber map, so a listener subscribed through one facade receives events sent through
 * another. Events reach the listener in call order and are cleared for reuse after it returns,
 * which the test sees through a reference it keeps. The finally block puts the map back the way it
 * was.
 */
package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norbenor.event.GSDEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventManagerTest {
    @Test
    public void eventsPushedThroughOneFacadeReachTheListenerSubscribedThroughAnother() {
        final List<String> seen = new ArrayList<>();
        final GSDEvent[] kept = new GSDEvent[1];
        // The bus is shared by every test: an earlier GPGames subscriber is put back afterwards.
        Object earlier = services.ServiceLocator.getEventManager().subscribers.remove(EventType.GPGames);
        try {
            services.ServiceLocator.getEventBus().subscribe(EventType.GPGames, new EventListener2() {
                @Override
                public void onEvent(GSDEvent event) {
                    // The event is turned into a string at once because the same object is cleared
                    // after onEvent returns.
                    seen.add(event.mEventTrack + "/" + event.mEventAction + "/" + event.getString(0) + "/" + event.getCount());
                    kept[0] = event;
                }
            });
            // a second subscription for the same type does not replace the first
            up.ServiceLocator.getEventManager().subscribe(EventType.GPGames, null);

            core.ServiceLocator.getEventReporter().report(EventType.GPGames, "a1", "x");
            service.ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "a2", "y", 7);
            services.ServiceLocator.getEventManager().notifyEvent(EventType.GPGames, "a3");
            // no subscriber: dropped
            services.ServiceLocator.getEventManager().pushEvent(EventType.TikTok, "a4", "z");

            // The order matches the call order, and the TikTok event is absent because that type
            // had no subscriber.
            assertEquals("[GPGames/a1/x/1, GPGames/a2/y/2, GPGames/a3//0]", seen.toString());
            // the event went back to the pool cleared
            assertNull(kept[0].mEventAction);
            assertEquals(0, kept[0].getCount());
        } finally {
            // The listener added here is removed before any earlier one is restored, so it never
            // reaches later tests.
            services.ServiceLocator.getEventManager().subscribers.remove(EventType.GPGames);
            if (earlier != null) {
                services.ServiceLocator.getEventManager().subscribers.put(EventType.GPGames, earlier);
            }
        }
    }
}
