/*
 * Moves the schema from 3 to 4 by rebuilding comment and user so that their post count columns
 * (postCount, post_count) accept NULL. SQLite cannot drop a NOT NULL constraint with ALTER TABLE,
 * so each table is created under a temporary name, filled with a copy of every old row, and then
 * renamed after the old table is dropped. A foreign key check on comment runs last.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_3_4_Impl : Migration(3, 4) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_comment` (`comment_id` TEXT NOT NULL, `post_id` TEXT NOT NULL, `reply_to` TEXT, `content` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `viewer_liked` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `level` INTEGER NOT NULL, `userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `profileImageURL` TEXT, `bio` TEXT, `roles` TEXT NOT NULL, `country` TEXT NOT NULL, `postCount` INTEGER, PRIMARY KEY(`comment_id`), FOREIGN KEY(`post_id`) REFERENCES `post`(`post_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("INSERT INTO `_new_comment` (`comment_id`,`post_id`,`reply_to`,`content`,`created_at`,`viewer_liked`,`like_count`,`level`,`userId`,`displayName`,`profileImageURL`,`bio`,`roles`,`country`,`postCount`) SELECT `comment_id`,`post_id`,`reply_to`,`content`,`created_at`,`viewer_liked`,`like_count`,`level`,`userId`,`displayName`,`profileImageURL`,`bio`,`roles`,`country`,`postCount` FROM `comment`")
        connection.execSQL("DROP TABLE `comment`")
        connection.execSQL("ALTER TABLE `_new_comment` RENAME TO `comment`")
        // Dropping the old table dropped its indexes, so both comment indexes are recreated on the
        // renamed table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_comment_post_id` ON `comment` (`post_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_comment_reply_to` ON `comment` (`reply_to`)")
        // current_user keeps the NOT NULL DEFAULT FALSE it got at 3, and the copy lists it so
        // existing flags survive.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_user` (`user_id` TEXT NOT NULL, `display_name` TEXT NOT NULL, `profile_image_url` TEXT, `bio` TEXT, `roles` TEXT NOT NULL, `country` TEXT NOT NULL, `post_count` INTEGER, `current_user` INTEGER NOT NULL DEFAULT FALSE, PRIMARY KEY(`user_id`))")
        connection.execSQL("INSERT INTO `_new_user` (`user_id`,`display_name`,`profile_image_url`,`bio`,`roles`,`country`,`post_count`,`current_user`) SELECT `user_id`,`display_name`,`profile_image_url`,`bio`,`roles`,`country`,`post_count`,`current_user` FROM `user`")
        connection.execSQL("DROP TABLE `user`")
        connection.execSQL("ALTER TABLE `_new_user` RENAME TO `user`")
        // Confirms that every comment still refers to an existing post after the rebuild. The
        // check throws if any row breaks the constraint, which fails the migration.
        foreignKeyCheck(connection, "comment")
    }
}
