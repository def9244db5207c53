/*
 * Fetches the stored ad-data row for one ad type under the place id "gsd_total", creating and
 * inserting a default row when none exists. call runs an AdDataLoader on the ad DAO's database
 * through ForegroundHandlerHolder.runOnDatabase. When that yields null, it inserts a new entity
 * with ExecuteOnConnection and then loads again, so the caller gets the stored row.
 */
package app.storage;

import com.alibaba.fastjson2.h_2;
import com.norbenor.room.GSDAppDatabase;

import dbcore.DatabaseBase;

import store.KeyValueStore;

import java.util.concurrent.Callable;

import app.ads.data.AdDataEntity;
import app.ads.data.AdDataLoader;
import app.ads.data.ExecuteOnConnection;
import app.ads.data.SharedStateHolder;
import app.valvabex.UserData;
import app.device.DeviceSettings;
import app.device.StringUtils;
import app.device2.ForegroundHandlerHolder;

public final class GsdTotalTask implements Callable {
    public final ConfigManager holder;
    public final int type;
    /**
     * Always "gsd_total", because the constructor takes no place id, so the branch in call that
     * tests this key is always taken.
     */
    public final String key;

    public GsdTotalTask(int type, ConfigManager gameCore) {
        this.holder = gameCore;
        this.type = type;
        this.key = "gsd_total";
    }

    @Override
    public final Object call() {
        GsdTotalTask gsdTotalTask = this;
        // The read passes the flags true, false; the insert below passes false, true to the same
        // helper.
        AdDataEntity data = (AdDataEntity) ForegroundHandlerHolder.runOnDatabase((DatabaseBase) ((GSDAppDatabase) gsdTotalTask.holder.database).getAdDataDao().primary, true, false, new AdDataLoader(gsdTotalTask.type, gsdTotalTask.key));
        // No stored row yet: create a default one and insert it
        if (data == null) {
            UserData userData;
            data = new AdDataEntity();
            data.adType = gsdTotalTask.type;
            data.placeId = gsdTotalTask.key;
            if (gsdTotalTask.key.equals("gsd_total")) {
                // An empty stored string leaves userData null, so revenue is not touched; a
                // non-empty string that parses to null still yields a fresh UserData.
                String str = DeviceSettings.getStringSetting("gsd_user_data");
                if (StringUtils.isEmpty(str)) {
                    userData = null;
                } else {
                    KeyValueStore store = h_2.b;
                    userData = (UserData) com.alibaba.fastjson2.a.b(UserData.class, str);
                    if (userData == null) {
                        userData = new UserData();
                    }
                }
                if (userData != null) {
                    // For ad types 3 and 4 the new row's totalRevenue is set to 0.0 whenever user
                    // data is present; any other type keeps the entity's initial value.
                    int i = data.adType;
                    if (i == 3) {
                        data.totalRevenue = 0.0;
                    } else if (i == 4) {
                        data.totalRevenue = 0.0;
                    }
                }
            }
            SharedStateHolder dao = ((GSDAppDatabase) gsdTotalTask.holder.database).getAdDataDao();
            // Inserts the new row through the ad DAO before it is read back.
            ForegroundHandlerHolder.runOnDatabase((DatabaseBase) dao.primary, false, true, new ExecuteOnConnection(dao, data, 1));
            // read back, so the entity carries the uid the row was inserted as
            data = (AdDataEntity) ForegroundHandlerHolder.runOnDatabase((DatabaseBase) dao.primary, true, false, new AdDataLoader(gsdTotalTask.type, gsdTotalTask.key));
        }
        // Either the row found by the first read or the row read back after the insert.
        return data;
    }
}
