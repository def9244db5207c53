package inserts;

import persistence.EntityAdapter;

/** The insert adapter under the name the row binders extend. */
public abstract class InsertAdapter extends EntityAdapter {
}
