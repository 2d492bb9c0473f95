package date.format

interface DateFormatter {

	/**
	 * This is the default date formatter, just returns the date "as is"
	 */
	fun formatDate(date: String) : String? {
		// Returns the input unchanged and never null, even though the return type allows null.
		return date
	}
}
