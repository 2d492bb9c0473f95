/*
 * Moves the schema from 11 to 12 by rebuilding tag so it holds only tag_id, name and a non-null
 * weight column, then runs the spec's post-migrate hook.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_11_12_Impl : Migration(11, 12) {
    private val callback: AutoMigrationSpec = AppDatabase.Migration11to12()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `tag` ADD COLUMN `weight` REAL NOT NULL DEFAULT 0.0")
        // The copy moves only tag_id and name. Every weight therefore ends up 0.0 from the
        // default, and the position column added at 11 is not carried into the new table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_tag` (`tag_id` TEXT NOT NULL, `name` TEXT NOT NULL, `weight` REAL NOT NULL DEFAULT 0.0, PRIMARY KEY(`tag_id`))")
        connection.execSQL("INSERT INTO `_new_tag` (`tag_id`,`name`) SELECT `tag_id`,`name` FROM `tag`")
        connection.execSQL("DROP TABLE `tag`")
        connection.execSQL("ALTER TABLE `_new_tag` RENAME TO `tag`")
        // Runs after the table swap. Migration11to12 overrides nothing, so this adds no work.
        callback.onPostMigrate(connection)
    }
}
