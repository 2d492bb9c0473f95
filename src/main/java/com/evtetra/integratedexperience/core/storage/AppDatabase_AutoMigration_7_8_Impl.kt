/*
 * Moves the schema from 7 to 8 by creating livestream and the stream_product link table with its
 * index.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_7_8_Impl : Migration(7, 8) {
    override fun migrate(connection: SQLiteConnection) {
        // Every livestream column except categoryId and name is NOT NULL, and only rich_text has a
        // default ('[]'), so each insert must supply all the other required values.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `livestream` (`stream_id` TEXT NOT NULL, `title` TEXT NOT NULL, `playback_id` TEXT NOT NULL, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `duration` INTEGER NOT NULL, `country` TEXT NOT NULL, `language_code` TEXT NOT NULL, `playback_url` TEXT NOT NULL, `scheduled_date` INTEGER NOT NULL, `thumbnail_url` TEXT NOT NULL, `user_id` TEXT NOT NULL, `type` TEXT NOT NULL, `rich_text` TEXT NOT NULL DEFAULT '[]', `categoryId` TEXT, `name` TEXT, PRIMARY KEY(`stream_id`))")
        // stream_product follows post_product's shape: a composite key (stream_id, product_id), an
        // extra product_id index for lookups from a product, and no foreign keys, so link rows
        // stay when a stream or product is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stream_product` (`stream_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, PRIMARY KEY(`stream_id`, `product_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_stream_product_product_id` ON `stream_product` (`product_id`)")
    }
}
