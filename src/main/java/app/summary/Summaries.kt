/*
 * Abstract holder whose static getSummary always returns the constant string "summary".
 */
package app.summary

abstract class Summaries {

    companion object {
        @JvmStatic
        fun getSummary(): String {
            return "summary"
        }
    }
}
