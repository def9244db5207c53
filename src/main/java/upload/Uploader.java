package upload;

import java.util.ArrayList;
import java.util.List;

import transport.TransportContext;

/** Uploads the stored events of a context; eventStore is the store it reads them from. */
public final class Uploader {
    public Object eventStore;
    public final List<Object[]> dispatched = new ArrayList<>();

    /** Uploads the events of context now (attempt counts the tries). */
    public void dispatch(TransportContext context, int attempt) {
        dispatched.add(new Object[]{context, attempt});
    }
}
