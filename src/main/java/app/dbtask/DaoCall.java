package app.dbtask;

import app.db.EventHandler;
import app.records.RecordDao;
import app.records.RecordEntity;
import app.valvabex.ConfigItem;

import kotlin.jvm.functions.Function1;

/**
 * A DAO call run on a connection, by kind: 2 inserts a record as a new setting row (its type
 * code and boolean value), through the settings DAO's insert.
 */
public final class DaoCall implements Function1<Object, Object> {
    public final int kind;
    public final RecordDao dao;
    public final RecordEntity entity;

    public DaoCall(int kind, RecordDao dao, RecordEntity entity) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object invoke(Object connection) {
        ConfigItem item = new ConfigItem();
        item.mKey = entity.key;
        item.type = entity.count;
        item.valueBool = entity.flag;
        return new EventHandler(2, dao.database.getPayDao(), item).invoke(connection);
    }
}
