package cleanup;

import java.util.ArrayList;
import java.util.List;

/** Items waiting to be handled. */
public class PendingQueue {
    public final List<Object> items = new ArrayList<>();
}
