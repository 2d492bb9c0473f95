package sqlite.util

/**
 * Being AutoCloseable, a connection can be released with use { }.
 */
public interface SqliteConnection : AutoCloseable {
  public fun prepare(sql: String): SqliteStatement

  public override fun close(): Unit
}
