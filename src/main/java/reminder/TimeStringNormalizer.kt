package reminder

import app.alarms.AppSettings2 as AppSettings

internal object TimeStringNormalizer {

	@JvmStatic
	fun normalizeTimeString(timeString: String): String {
		var normalized = timeString
		// Drops a trailing zero-minute suffix from Japanese time strings
		if (timeString.endsWith("00\u5206") && AppSettings.isJapan("JP")) {
			// Removes three characters, the two zeros and the minute sign, then trims spaces left
			// behind.
			normalized = timeString.substring(0, timeString.length - 3).trim()
		}
		return normalized
	}
}
