package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Schema changes:
 *   - Created `tag` table (tag_id TEXT PK, name TEXT NOT NULL)
 *   - Created `post_tag` junction table (post_id, tag_id composite PK, with an index on tag_id)
 */
internal class AppDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {

    /**
     * IF NOT EXISTS lets this run without error when a table or index already exists, leaving its
     * rows as they are.
     */
    override fun migrate(connection: SQLiteConnection) {
        // tag table
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `tag` (`tag_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`tag_id`))"
        )

        // post_tag junction table
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `post_tag` (`post_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, PRIMARY KEY(`post_id`, `tag_id`))"
        )

        // index on post_tag.tag_id
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_post_tag_tag_id` ON `post_tag` (`tag_id`)"
        )
    }
}
