/*
 * Supplies the UPDATE statement and its bindings for either an ad data row (kind 0) or a pay row
 * (any other kind). Each statement rewrites every column of the row matched by uid. bind must
 * therefore fill the SET values in the same order as updateSql and then repeat the uid for the
 * WHERE clause. The owner object is stored but not read here.
 */
package app.ads.data;

import database.SqlStatement;

import pay.PayDataRow;

import updates.UpdateAdapter;

public final class AdDataUpdateBinder extends UpdateAdapter {
        public final int kind;
        public final Object owner;

        public AdDataUpdateBinder(Object obj, int i) {
            this.kind = i;
            this.owner = obj;
        }

        @Override
        public final String updateSql() {
            switch (this.kind) {
                default:
                    // UPDATE OR ABORT makes a constraint violation abort the statement instead of
                    // replacing or skipping rows.
                    return "UPDATE OR ABORT `gsd_pay_data` SET `uid` = ?,`order_id` = ?,`pay_id` = ?,`product_id` = ? WHERE `uid` = ?";
                case 0:
                    return "UPDATE OR ABORT `gsd_ad_data` SET `uid` = ?,`place_Id` = ?,`ad_type` = ?,`last_revenue` = ?,`total_revenue` = ?,`total_5_revenue` = ?,`total_5_revenue_num` = ?,`impression_num` = ?,`video_complete_num` = ?,`click_num` = ? WHERE `uid` = ?";
            }
        }

        @Override
        public final void bind(SqlStatement statement, Object obj) {
            switch (this.kind) {
                default:
                    PayDataRow payDataRow = (PayDataRow) obj;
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
                    // Position 5 is the WHERE key, bound from the same uid as position 1, so the
                    // row keeps its uid and is found by it.
                    statement.bindLong(5, payDataRow.uid);
                    return;
                case 0:
                    AdDataEntity entity = (AdDataEntity) obj;
                    statement.bindLong(1, entity.uid);
                    String placeId = entity.placeId;
                    if (placeId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, placeId);
                    }
                    statement.bindLong(3, entity.adType);
                    // bindDouble takes the value first and the index second.
                    statement.bindDouble(entity.lastRevenue, 4);
                    statement.bindDouble(entity.totalRevenue, 5);
                    statement.bindDouble(entity.total5Revenue, 6);
                    statement.bindLong(7, entity.total5RevenueNum);
                    statement.bindLong(8, entity.impressionNum);
                    statement.bindLong(9, entity.videoCompleteNum);
                    statement.bindLong(10, entity.clickNum);
                    // Position 11 is the WHERE key, so an entity whose uid matches no stored row
                    // updates nothing.
                    statement.bindLong(11, entity.uid);
                    return;
            }
        }
    }
