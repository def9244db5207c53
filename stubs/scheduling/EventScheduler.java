package scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/** Stand-in for Firebase's transport runtime's event scheduler (not served here). */
public class EventScheduler {
    public static final Logger logger = Logger.getLogger("EventScheduler");

    public final Map<String, Object> backendRegistry = new HashMap<>();
    public Object guard;
}
