package ai.cyrelio.analytics.data.room;

import app.worker.DataWorker;
import app.worker.EventWorker;
import database.Database;

/** The analytics database: t() gives the configs DAO, u() the events DAO. */
public abstract class DTAnalyticsDB extends Database {
    public abstract DataWorker t();

    public abstract EventWorker u();
}
