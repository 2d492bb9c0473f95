/*
 * An open database connection that prepares SQL statements and is closeable.
 */
package sqlite.util

import androidx.sqlite.SQLiteStatement

public interface SqliteConnection : AutoCloseable {
  public fun prepare(sql: String): SQLiteStatement

  public override fun close(): Unit
}
