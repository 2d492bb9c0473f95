package date.format

/**
 * This is the default date formatter which just formats the date "as-is".
 */

class DefaultDateFormatter : DateFormatter
