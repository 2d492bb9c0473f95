/*
 * Moves the schema from 17 to 18 by creating recommendation_order, which keys each row by
 * reference_post_id and position and points post_id at post.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_17_18_Impl : Migration(17, 18) {
    override fun migrate(connection: SQLiteConnection) {
        // The composite key allows one post per position under a given reference post. Deleting a
        // post cascades to the rows whose post_id names it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recommendation_order` (`reference_post_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `post_id` TEXT NOT NULL, PRIMARY KEY(`reference_post_id`, `position`), FOREIGN KEY(`post_id`) REFERENCES `post`(`post_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes the foreign key's child column, so the cascade on a post delete finds matching
        // rows without scanning the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recommendation_order_post_id` ON `recommendation_order` (`post_id`)")
    }
}
