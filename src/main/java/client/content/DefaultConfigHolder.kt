package client.content

/**
 * One process-wide instance, created on first access to the holder.
 */
object DefaultConfigHolder {
    val defaultConfig = gu0.b_2()
}
