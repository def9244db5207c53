package settings;

import app.ads.data.AdDataInsertBinder;

import pay.PayDataDao;

/** The DAO that GSDAppDatabase names getSettingDao: it serves gsd_pay_data. */
public final class SettingDao extends PayDataDao {
    public SettingDao(Object database) {
        super(database, new AdDataInsertBinder(database, 2));
    }
}
