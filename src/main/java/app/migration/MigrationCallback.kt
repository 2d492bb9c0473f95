package app.migration

import q7.a_2
import v7.b_2
import w7.c_2

/**
 * Hooks that run after a migration has been applied.
 */
internal interface MigrationCallback {

    /**
     * Invoked when a migration has been applied, with access to the database. Does nothing by
     * default.
     */
    fun onPostMigrate(db: c_2) {}

    /**
     * Invoked when a migration has been applied, with access to the connection. Forwards to the
     * database overload when the connection wraps a database.
     */
    fun onPostMigrate(connection: b_2) {
        // Connections that do not wrap a database skip the database overload entirely.
        if (connection is a_2) {
            onPostMigrate(connection.a())
        }
    }
}
