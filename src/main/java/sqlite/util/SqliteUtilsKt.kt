/*
 * Helpers that run one SQL statement and turn error codes into exceptions.
 */
package sqlite.util

import android.database.SQLException

public inline fun SqliteConnection.execute(sql: String): Unit {
  prepare(sql).use { it.step() }
}

/**
 * With a null message, the text holds only the code.
 */
public fun throwSqliteError(errorCode: Int, errorMsg: String?): Nothing {
  val message = buildString {
    append("Error code: $errorCode")
    if (errorMsg != null) {
      append(", message: $errorMsg")
    }
  }
  throw SQLException(message)
}
