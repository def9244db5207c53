/*
 * Abstract database base that declares three DAO accessors for a subclass to supply, holds a
 * shared static instance slot, lock and holder, and adds a record DAO.
 */
package com.norbenor.room;

import app.ads.data.SharedStateHolder;
import app.valvabex.AdEventRelay;
import appdb.DatabaseHolder;
import persistence.BaseDatabase;
import settings.SettingDao;

import java.util.concurrent.locks.ReentrantLock;

public abstract class GSDAppDatabase extends BaseDatabase {
    public static volatile GSDAppDatabase instance;

    public static final ReentrantLock lock = new ReentrantLock();
    public static final DatabaseHolder holder = new DatabaseHolder();

    public abstract SharedStateHolder getAdDataDao();

    public abstract SettingDao getSettingDao();

    public abstract AdEventRelay getPayDao();

    /**
     * Builds a fresh RecordDao on each call; nothing is cached here.
     */
    public app.records.RecordDao recordDao() {
        return new app.records.RecordDao(this);
    }
}
