/*
 * Schema migration from version 11 to 12 that adds a non-null out_of_quota_policy integer column
 * to workspec, setting existing rows to 0.
 */
package workmanager

import schema.SchemaMigration
import storage.SqlDatabase

class WorkSpecOutOfQuotaMigration(startVersion: Int, endVersion: Int) : SchemaMigration(startVersion, endVersion) {
    public override fun migrate(db: SqlDatabase) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0")
    }

    companion object {
        @JvmField
        val MIGRATION_11_12: WorkSpecOutOfQuotaMigration = WorkSpecOutOfQuotaMigration(11, 12)
    }
}
