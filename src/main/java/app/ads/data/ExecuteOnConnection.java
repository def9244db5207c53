package app.ads.data;

import com.norbenor.model.GSDModelBase;

import database.SqlConnection;

import functional.Invokable;

import persistence.EntityAdapter;

import updates.UpdateAdapter;

/**
 * Writes one gsd_ad_data row on the connection it is given: kind 0 updates the entity's row
 * through the DAO's update adapter, any other kind inserts it through the insert adapter.
 */
public final class ExecuteOnConnection implements Invokable {
    public final SharedStateHolder dao;
    public final AdDataEntity entity;
    public final int kind;

    public ExecuteOnConnection(SharedStateHolder dao, AdDataEntity entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        if (kind == 0) {
            ((UpdateAdapter) dao.tertiary).update((SqlConnection) connection, entity);
        } else {
            ((EntityAdapter) dao.secondary).insert((SqlConnection) connection, (GSDModelBase) entity);
        }
        return null;
    }
}
