/*
 * Moves the schema from 6 to 7 by adding seven columns to product. energy_labels is NOT NULL and
 * gives old rows '[]'. The other six (baseMinimumPrice, baseMaximumPrice, basePriceText and the
 * three after them) are nullable, so existing products read NULL in each.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_6_7_Impl : Migration(6, 7) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `product` ADD COLUMN `energy_labels` TEXT NOT NULL DEFAULT '[]'")
        connection.execSQL("ALTER TABLE `product` ADD COLUMN `baseMinimumPrice` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `product` ADD COLUMN `baseMaximumPrice` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `product` ADD COLUMN `basePriceText` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `product` ADD COLUMN `suppressQvcPrice` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `product` ADD COLUMN `specialPriceType` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `product` ADD COLUMN `comparisonPrice` TEXT DEFAULT NULL")
    }
}
