/*
 * Schema migration from version 8 to 9 that adds a non-null run_in_foreground integer column to
 * workspec, giving existing rows 0.
 */
package workmanager

import schema.SchemaMigration
import storage.SqlDatabase

class WorkSpecForegroundMigration(startVersion: Int, endVersion: Int) : SchemaMigration(startVersion, endVersion) {
    public override fun migrate(db: SqlDatabase) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
    }

    companion object {
        @JvmField
        val MIGRATION_8_9: WorkSpecForegroundMigration = WorkSpecForegroundMigration(8, 9)
    }
}
