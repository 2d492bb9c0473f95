/*
 * Opens a database connection by file name, returning a SqliteConnection.
 */
package sqlite.util

public interface SqliteOpener {
  public fun open(fileName: String): SqliteConnection
}
