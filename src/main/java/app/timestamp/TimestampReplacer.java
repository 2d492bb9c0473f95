/*
 * Replaces the placeholder that follows the escaped send-timestamp key in a payload string with
 * the given numeric timestamp.
 */
package app.timestamp;

import logging.EventLogger;

public final class TimestampReplacer {
  private static final String timestampKey = EventLogger.escape("\"dt.send_timestamp\":");

  public static String replaceSendTimestamp(String payload, long timestamp) {
    return payload.replaceAll(timestampKey + "%%SEND_NOW%%", timestampKey + timestamp);
  }
}
