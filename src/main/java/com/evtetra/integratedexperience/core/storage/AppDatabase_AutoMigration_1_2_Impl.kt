/*
 * Moves the schema from 1 to 2 by creating seven tables (post, product, remote_key, metadata,
 * post_product, comment and user) along with their indexes. Every statement uses IF NOT EXISTS, so
 * a table or index that already exists is left as is and does not make the migration fail. Links
 * between posts and products live in post_product, while comments keep their author's fields in
 * their own columns instead of joining to user.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `post` (`post_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `content` TEXT NOT NULL, `comment_count` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `images` TEXT NOT NULL, `videos` TEXT NOT NULL, `viewer_liked` INTEGER NOT NULL, `categoryId` TEXT, `name` TEXT, PRIMARY KEY(`post_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product` (`product_id` TEXT NOT NULL, `product_number` TEXT NOT NULL, `short_description` TEXT, `image_url` TEXT, `brand_name` TEXT, `long_description` TEXT, `currencyCode` TEXT, `currentMinimumSellingPrice` REAL, `currentMaximumSellingPrice` REAL, `qvcMinimumPrice` REAL, `qvcMaximumPrice` REAL, `averageRating` REAL, `count` INTEGER, `shippingCosts` REAL, `twoManHandling` INTEGER, PRIMARY KEY(`product_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_product_id` ON `product` (`product_id`)")
        // Keyed by type alone, so remote_key and metadata each hold at most one row per type
        // value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `remote_key` (`type` TEXT NOT NULL, `next_key` TEXT, PRIMARY KEY(`type`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `metadata` (`type` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`type`))")
        // post_product links posts to products through the composite key (post_id, product_id).
        // That key's index serves lookups by post_id, and the separate product_id index serves
        // lookups from a product. There are no foreign keys, so deleting a post or product does
        // not remove its link rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `post_product` (`post_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, PRIMARY KEY(`post_id`, `product_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_post_product_product_id` ON `post_product` (`product_id`)")
        // comment references post with ON DELETE CASCADE, so removing a post removes its comments.
        // userId, displayName, profileImageURL, bio, roles, country and postCount are stored per
        // comment, separately from the user table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`comment_id` TEXT NOT NULL, `post_id` TEXT NOT NULL, `reply_to` TEXT, `content` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `viewer_liked` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `level` INTEGER NOT NULL, `userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `profileImageURL` TEXT, `bio` TEXT, `roles` TEXT NOT NULL, `country` TEXT NOT NULL, `postCount` INTEGER NOT NULL, PRIMARY KEY(`comment_id`), FOREIGN KEY(`post_id`) REFERENCES `post`(`post_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_comment_post_id` ON `comment` (`post_id`)")
        // reply_to is nullable and carries no foreign key; this index serves lookups of the
        // comments that share a reply_to value.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_comment_reply_to` ON `comment` (`reply_to`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` TEXT NOT NULL, `display_name` TEXT NOT NULL, `profile_image_url` TEXT, `bio` TEXT, `roles` TEXT NOT NULL, `country` TEXT NOT NULL, `post_count` INTEGER NOT NULL, PRIMARY KEY(`user_id`))")
    }
}
