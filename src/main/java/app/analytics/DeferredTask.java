/*
 * Runnable that carries two untyped values, a boolean and an integer kind, and performs one of
 * several actions when run. Callers queue it on an executor, for example ReferrerStartLambda uses
 * kind 0 to start the install referrer connection. Kind 5 adds or updates a database record for a
 * key, and kinds 1 to 4 and 6 onward cast the two values and forward them with the boolean to a
 * fixed method. Each kind expects first and second to be specific types, so a mismatch fails with
 * ClassCastException at run time.
 */
package app.analytics;

import android.content.Context;

import app.dbtask.DaoCall;
import app.dbutil.DbHelper;
import app.media.WorkId;
import app.records.RecordDao;
import app.records.RecordEntity;
import app.records.RecordUpdate;
import app.storage.ConfigManager;
import app.ixlerio.Logger;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.applovin.impl.v2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.norbenor.room.GSDAppDatabase;
import com.inmobi.media.Hi;
import com.inmobi.media.ni;
import com.inmobi.media.oi_2;
import com.ironsource.xa_2;
import com.unity3d.mediation.LevelPlayAdInfo;

import io.appmetrica.analytics.impl.Tb;
import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

import persistence.BaseDatabase;

import workmanager.WorkProcessor;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * The three constructors store the same fields and differ only in parameter order, so callers
     * pick whichever order matches their values.
     */
    public DeferredTask(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public DeferredTask(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public DeferredTask(boolean flag, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        // kind chooses the casts and the call, and any value above 8 falls through to the default
        // branch.
        switch (kind) {
            case 0: {
                InstallReferrerHandler handler = (InstallReferrerHandler) first;
                Context context = (Context) second;
                // flag is the paused value passed by ReferrerStartLambda, and when it is true
                // nothing is started and no report is made.
                if (!flag) {
                    try {
                        InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
                        if (client != null) {
                            // The listener gets both the handler and the client so its callbacks
                            // can act on the same connection.
                            client.startConnection(new ReferrerStateListener(handler, client));
                        }
                    } catch (Exception e) {
                        // Any exception during setup is still reported once through the handler,
                        // with a non-blank message, so the handler records it as a failure and
                        // never reads the empty details.
                        Logger.logException(e);
                        handler.reportInstallReferrer(new ReferrerDetails(null), "Exception: " + e.getMessage());
                    }
                }
                return;
            }
            case 1:
                ((WorkProcessor) first).onWorkExecuted((WorkId) second, flag);
                return;
            case 2:
                // Kinds 2, 3, 4, 6, 7 and 8 only cast first and second and pass them with flag to
                // the named static method.
                com.applovin.impl.i0_2.a((com.applovin.impl.i0_2) first, flag, (Runnable) second);
                return;
            case 3:
                v2_2.s(flag, (MaxAdRequestListener) first, (String) second);
                return;
            case 4:
                v2_2.t(flag, (MaxAdRevenueListener) first, (MaxAd) second);
                return;
            case 5: {
                ConfigManager repository = (ConfigManager) first;
                String key = (String) second;
                // When no record exists for the key, a new one is inserted with count 1 and the
                // given flag. Otherwise a RecordUpdate is run for that key.
                if (((GSDAppDatabase) repository.database).recordDao().findByKey(key) == null) {
                    // no record yet for this key: insert a fresh one
                    RecordEntity entity = new RecordEntity();
                    entity.key = key;
                    entity.count = 1;
                    entity.flag = flag;
                    RecordDao dao = ((GSDAppDatabase) repository.database).recordDao();
                    // The insert goes through DbHelper.perform with a DaoCall of kind 2 wrapping
                    // the DAO and the new entity.
                    DbHelper.perform((BaseDatabase) dao.database, false, true, new DaoCall(2, dao, entity));
                } else {
                    DbHelper.perform((BaseDatabase) ((GSDAppDatabase) repository.database).recordDao().database, false, true, new RecordUpdate(flag, key, 0));
                }
                return;
            }
            case 6:
                ni.a((oi_2) first, (Hi) second, flag);
                return;
            case 7:
                com.ironsource.sdk.controller.v_2.s_2.h((com.ironsource.sdk.controller.v_2.s_2) first, flag, (String) second);
                return;
            case 8:
                xa_2.j(flag, (LevelPlayAdInfo) first, (xa_2) second);
                return;
            // The default branch covers kind 9 and any other unlisted value.
            default:
                Tb.a((Tb) first, (LocationControllerObserver) second, flag);
                return;
        }
    }
}
