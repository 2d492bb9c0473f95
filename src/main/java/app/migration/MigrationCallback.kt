package app.migration

import androidx.sqlite.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Hooks that run after a migration has been applied.
 */
internal interface MigrationCallback {

    /**
     * Invoked when a migration has been applied, with access to the database. Does nothing by
     * default.
     */
    fun onPostMigrate(db: SupportSQLiteDatabase) {}

    /**
     * Invoked when a migration has been applied, with access to the connection. Forwards to the
     * database overload when the connection wraps a database.
     */
    fun onPostMigrate(connection: SQLiteConnection) {
        // Connections that do not wrap a database skip the database overload entirely.
        if (connection is SupportSQLiteConnection) {
            onPostMigrate(connection.db)
        }
    }
}
