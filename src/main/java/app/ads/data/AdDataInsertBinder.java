/*
 * Supplies the INSERT statement and its parameter bindings for one of three tables, chosen by the
 * kind value fixed at construction: 0 for ad data rows, 1 for setting rows, and any other value
 * for pay rows. insertSql and bind must be used with the same kind, so that the model cast and the
 * placeholder positions match the SQL text. The owner object is read only in the settings case,
 * where it must be an AdEventRelay that turns a type code into text.
 */
package app.ads.data;

import com.norbenor.model.GSDModelBase;

import database.SqlStatement;

import inserts.InsertAdapter;

import pay.PayDataRow;

import app.valvabex.AdEventRelay;
import app.valvabex.ConfigItem;

public final class AdDataInsertBinder extends InsertAdapter {
    public final int kind;
    /**
     * Cast only in case 1, and only for a nonzero type code; other kinds never read it.
     */
    public final Object owner;

    // Constructor for any of the insert binders defined in this class.
    // The concrete type is determined by the 'kind' discriminator:
    // 0 -> AdDataEntity binder, 1 -> ConfigItem (setting) binder, any other -> PayDataRow (pay data) binder
    public AdDataInsertBinder(Object converterOrConfig, int kind) {
        this.kind = kind;
        this.owner = converterOrConfig;
    }

    @Override
    public final void bind(SqlStatement statement, GSDModelBase model) {
        // Each case binds parameters in the column order of the matching insertSql text. A model
        // of the wrong class for this kind fails the cast with ClassCastException.
        switch (this.kind) {
            case 0: {
                // Binding for AdDataEntity (gsd_ad_data)
                AdDataEntity adDataEntity = (AdDataEntity) model;
                // Position 1 feeds nullif(?, 0), so a uid of 0 reaches the column as NULL while a
                // uid of 7 is stored as 7.
                statement.bindLong(1, adDataEntity.uid);
                String placeId = adDataEntity.placeId;
                if (placeId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, placeId);
                }
                statement.bindLong(3, adDataEntity.adType);
                // This bindDouble takes the value first and the index second, the reverse of
                // bindLong and bindText.
                statement.bindDouble(adDataEntity.lastRevenue, 4);
                statement.bindDouble(adDataEntity.totalRevenue, 5);
                statement.bindDouble(adDataEntity.total5Revenue, 6);
                statement.bindLong(7, adDataEntity.total5RevenueNum);
                statement.bindLong(8, adDataEntity.impressionNum);
                statement.bindLong(9, adDataEntity.videoCompleteNum);
                statement.bindLong(10, adDataEntity.clickNum);
                return;
            }
            case 1: {
                // Binding for ConfigItem (gsd_setting_data)
                ConfigItem cfg = (ConfigItem) model;
                statement.bindLong(1, cfg.id);
                String mKey = cfg.mKey;
                if (mKey == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, mKey);
                }
                int t = cfg.type;
                // A type code of 0 is stored as NULL; any other code is converted to text through
                // the owner, so the owner is needed only when the type is nonzero.
                if (t == 0) {
                    statement.bindNull(3);
                } else {
                    // convert the type code to its text form
                    AdEventRelay converter = (AdEventRelay) this.owner;
                    statement.bindText(3, AdEventRelay.valueTypeName(converter, t));
                }
                Boolean b = cfg.valueBool;
                // The boolean keeps three states in an integer column: true binds 1, false binds 0
                // and a missing value binds NULL.
                Integer boolVal = (b == null) ? null : (b ? 1 : 0);
                if (boolVal == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, boolVal.intValue());
                }
                Integer intVal = cfg.valueInt;
                if (intVal == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, intVal.intValue());
                }
                String str = cfg.valueString;
                if (str == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, str);
                }
                Double d = cfg.valueDouble;
                if (d == null) {
                    statement.bindNull(7);
                } else {
                    // Double is unboxed here and, like the other doubles in this class, passed
                    // value first and index second.
                    statement.bindDouble(d, 7);
                }
                return;
            }
            default: {
                // Binding for PayDataRow (gsd_pay_data)
                PayDataRow payDataRow = (PayDataRow) model;
                statement.bindLong(1, payDataRow.uid);
                String orderId = payDataRow.orderId;
                if (orderId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, orderId);
                }
                String payId = payDataRow.payId;
                if (payId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, payId);
                }
                String productId = payDataRow.productId;
                if (productId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, productId);
                }
                return;
            }
        }
    }

    @Override
    public final String insertSql() {
        // Conflict policy differs per table. Ad and pay rows use INSERT OR REPLACE, so an existing
        // row with the same key is replaced. Setting rows use INSERT OR ABORT and fail on a key
        // conflict.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `gsd_ad_data` (`uid`,`place_Id`,`ad_type`,`last_revenue`,`total_revenue`,`total_5_revenue`,`total_5_revenue_num`,`impression_num`,`video_complete_num`,`click_num`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `gsd_setting_data` (`id`,`mKey`,`type`,`value_bool`,`value_int`,`value_string`,`value_double`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `gsd_pay_data` (`uid`,`order_id`,`pay_id`,`product_id`) VALUES (nullif(?, 0),?,?,?)";
        }
    }
}
