/*
 * Holds the work runtime as a lazily made singleton that getInstance creates on its first call and
 * returns on every later one. The runtime owns an in-memory database whose SpecDao maps work spec
 * ids to specs, plus a list of constraint trackers that tolerates concurrent reads and writes.
 */
package workimpl;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import constraints.ConstraintWatcher;

/** The work runtime of the app: its work specs (database) and constraint trackers. */
public final class WorkRuntime {
    /** A stored unit of work. */
    public static final class WorkSpec {
        public final String id;

        public WorkSpec(String id) {
            this.id = id;
        }
    }

    /** The stored work specs by id. */
    public static final class SpecDao {
        /**
         * ConcurrentHashMap allows inserts and lookups from several threads, but it rejects null
         * keys, so inserting a spec with a null id throws NullPointerException.
         */
        private final Map<String, WorkSpec> specs = new ConcurrentHashMap<>();

        public void insert(WorkSpec spec) {
            // A spec whose id is already stored replaces the earlier spec.
            specs.put(spec.id, spec);
        }

        public WorkSpec find(String id) {
            // Returns null when no spec with that id has been inserted.
            return specs.get(id);
        }
    }

    /** The work database. */
    public static final class Database {
        private final SpecDao specDao = new SpecDao();

        public SpecDao specDao() {
            return specDao;
        }
    }

    private static WorkRuntime instance;

    public final Database database = new Database();
    public final List<ConstraintWatcher.Tracker> trackers = new CopyOnWriteArrayList<>();

    private WorkRuntime() {
    }

    /**
     * synchronized stops two concurrent first calls from each building an instance.
     */
    public static synchronized WorkRuntime getInstance(Context context) {
        if (instance == null) {
            instance = new WorkRuntime();
        }
        return instance;
    }
}
