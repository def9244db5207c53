/*
 * Looks up one ad data row for a given ad type and placement id when invoked with a SqlConnection.
 * It returns the row as an AdDataEntity, or null when nothing matches. The query is prepared,
 * bound, stepped once and closed in a finally block, so at most the first matching row is read.
 * Any failure is rethrown unchanged, without wrapping.
 */
package app.ads.data;

import database.SqlConnection;
import database.SqlStatement;

import functional.Invokable;

import util.AppLog;

public final class AdDataLoader implements Invokable {
    public final int adType;
    public final String placeId;

    public AdDataLoader(int adType, String placeId) {
        this.adType = adType;
        this.placeId = placeId;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            int adType = this.adType;
            SqlStatement statement = ((SqlConnection) o).prepare("SELECT * FROM gsd_ad_data WHERE ad_type = ? AND place_Id = ?");
            try {
                int needPos = 1;
                statement.bindLong(needPos, adType);
                String placeId = this.placeId;
                if (placeId == null) {
                    // A null placeId binds NULL. Because place_Id = NULL is never true in SQL,
                    // such a lookup finds no row and returns null.
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, placeId);
                }
                // Column positions are looked up by name on the prepared statement rather than
                // assumed from SELECT *, so the reads below do not depend on the table's column
                // order.
                int colId = AppLog.columnIndex(statement, "uid");
                int colPlaceId = AppLog.columnIndex(statement, "place_Id");
                int colAdType = AppLog.columnIndex(statement, "ad_type");
                int colLast = AppLog.columnIndex(statement, "last_revenue");
                int colTotal = AppLog.columnIndex(statement, "total_revenue");
                int col5 = AppLog.columnIndex(statement, "total_5_revenue");
                int col5Num = AppLog.columnIndex(statement, "total_5_revenue_num");
                int colImpr = AppLog.columnIndex(statement, "impression_num");
                int colVideo = AppLog.columnIndex(statement, "video_complete_num");
                int colClick = AppLog.columnIndex(statement, "click_num");
                // Only one step is taken: if several rows match, the rest are ignored.
                boolean step = statement.step();
                AdDataEntity result = null;
                if (step) {
                    AdDataEntity entity = new AdDataEntity();
                    // Integer columns are read as long and narrowed to int, so a stored value
                    // outside the int range would wrap.
                    entity.uid = (int) statement.getLong(colId);
                    if (statement.isNull(colPlaceId)) {
                        entity.placeId = null;
                    } else {
                        entity.placeId = statement.getText(colPlaceId);
                    }
                    entity.adType = (int) statement.getLong(colAdType);
                    entity.lastRevenue = statement.getDouble(colLast);
                    entity.totalRevenue = statement.getDouble(colTotal);
                    entity.total5Revenue = statement.getDouble(col5);
                    entity.total5RevenueNum = (int) statement.getLong(col5Num);
                    entity.impressionNum = (int) statement.getLong(colImpr);
                    entity.videoCompleteNum = (int) statement.getLong(colVideo);
                    entity.clickNum = (int) statement.getLong(colClick);
                    result = entity;
                }
                return result;
            } finally {
                // Closing in finally releases the statement on both the return path and the
                // failure path.
                statement.close();
            }
        } catch (Throwable t) {
            // The original throwable, checked or not, is rethrown without being declared. The
            // returned RuntimeException is never produced and only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
