/*
 * Declares one operation that turns a date string into a display string.
 */
package app.factories2

interface DateTimeFormatter2 {
    fun format3(date: String): String
}
