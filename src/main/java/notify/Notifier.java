package notify;

import java.util.ArrayList;
import java.util.List;

/** Hands a value to the callbacks it is given; version is the notifier's protocol version. */
public class Notifier {
    public static int version = 1;

    public final List<Object[]> dispatched = new ArrayList<>();

    public void dispatch(String value, Object callback) {
        dispatched.add(new Object[]{value, callback});
    }
}
