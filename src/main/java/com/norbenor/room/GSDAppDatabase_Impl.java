/*
 * Concrete database that supplies the open-helper delegate, a change tracker over three tables,
 * empty migration setups and the three DAOs. Each DAO getter builds its object once per database
 * instance and caches it in a volatile field. It checks the field outside a lock on this and again
 * inside it, so concurrent first calls still share one object.
 */
package com.norbenor.room;

import app.ads.data.AdDataInsertBinder;
import app.ads.data.SharedStateHolder;
import app.valvabex.AdEventRelay;
import valvabex.AdEventStatement;
import persistence.OpenHelperDelegate;
import persistence.TableChangeTracker;
import settings.SettingDao;
import app.storage.DbOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GSDAppDatabase_Impl extends GSDAppDatabase {
    // Passed only as the initial capacity of the change tracker's two maps.
    public static final int version = 0;

    public volatile SharedStateHolder adDataDao;

    public volatile SettingDao settingDao;

    public volatile AdEventRelay payDao;

    @Override
    public final OpenHelperDelegate createOpenHelper() {
        return new DbOpenDelegate(this);
    }

    @Override
    public final TableChangeTracker createInvalidationTracker() {
        return new TableChangeTracker(
                this,
                new HashMap<>(version),
                new HashMap<>(version),
                "gsd_ad_data",
                "gsd_setting_data",
                "gsd_pay_data"
        );
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, so none of them declares a type converter; a new
        // map is built on each call.
        HashMap map = new HashMap<>();
        map.put(SharedStateHolder.class, Collections.emptyList());
        map.put(AdEventRelay.class, Collections.emptyList());
        map.put(SettingDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final SharedStateHolder getAdDataDao() {
        if (adDataDao != null) {
            return adDataDao;
        } else {
            synchronized (this) {
                // Second check under the lock: a thread that waited while another built the DAO
                // returns that one instead of making a second.
                if (adDataDao == null) {
                    adDataDao = new SharedStateHolder(this);
                }
                return adDataDao;
            }
        }
    }

    @Override
    public final SettingDao getSettingDao() {
        if (settingDao != null) {
            return settingDao;
        } else {
            synchronized (this) {
                if (settingDao == null) {
                    settingDao = new SettingDao(this);
                }
                return settingDao;
            }
        }
    }

    @Override
    public final AdEventRelay getPayDao() {
        if (payDao != null) {
            return payDao;
        } else {
            synchronized (this) {
                if (payDao == null) {
                    // The relay is fully wired on a local variable before being stored in the
                    // volatile field, so a thread on the unlocked fast path never sees a relay
                    // with unset members.
                    AdEventRelay relay = new AdEventRelay();
                    relay.sink = this;
                    relay.handler = new AdDataInsertBinder(relay, 1);
                    relay.secretKey = new AdEventStatement(0, relay);
                    relay.eventSource = new AdEventStatement(1, relay);
                    payDao = relay;
                }
                return payDao;
            }
        }
    }
}
