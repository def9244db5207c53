/*
 * Single-method callback that EventManager invokes with each dispatched event.
 */
package notification;

import com.norbenor.event.GSDEvent;

import java.io.Serializable;

public interface EventListener2 extends Serializable {
    void onEvent(GSDEvent gSDEvent);
}
