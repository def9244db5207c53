package pay;

/** The gsd_pay_data DAO: its database and the row insert adapter (sink). */
public class PayDataDao {
    public final Object database;
    public final Object sink;

    public PayDataDao(Object database, Object sink) {
        this.database = database;
        this.sink = sink;
    }
}
