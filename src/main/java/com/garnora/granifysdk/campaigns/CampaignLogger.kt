/*
 * Forwards campaign log messages to Logger after turning a level name into a Level, and can
 * suppress repeats. A sendOnce message is recorded under its offer id and level only after it is
 * written, so later identical sendOnce calls return early until clearSavedMessages empties the
 * record.
 */
package com.garnora.granifysdk.campaigns

import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import kotlinx.serialization.json.JsonElement

internal object CampaignLogger {
  private val sentOnceMessages = mutableMapOf<String, MutableMap<Level, MutableList<String>>>()

  private fun registerSentOnce(
    offerId: String,
    message: String,
    level: Level,
  ) {
    if (this.sentOnceMessages[offerId] == null) {
      this.sentOnceMessages[offerId] = mutableMapOf()
    }

    if (this.sentOnceMessages[offerId]?.get(level) == null) {
      this.sentOnceMessages[offerId]?.set(level, mutableListOf())
    }

    this.sentOnceMessages[offerId]?.get(level)?.add(message)
  }

  internal fun clearSavedMessages() {
    sentOnceMessages.clear()
  }

  internal fun write(
    offerId: String,
    message: String,
    levelString: String,
    sendOnce: Boolean = false,
    context: Map<String, JsonElement>? = null,
  ) {
    val level =
      try {
        // The name is uppercased first, so case does not matter; an unknown name is reported at
        // ERROR and the message is dropped.
        Level.valueOf(levelString.uppercase())
      } catch (e: IllegalArgumentException) {
        Logger.write("Invalid log level string was provided. $levelString is not a valid log level.", Level.ERROR)
        return
      }

    // The match is exact, so the same text at another level or under another offer still logs.
    if (sendOnce && (this.sentOnceMessages[offerId]?.get(level)?.contains(message) == true)) {
      return
    }

    Logger.write(message, level, context)

    if (sendOnce) {
      this.registerSentOnce(offerId, message, level)
    }
  }
}
