/*
 * Names the submission form inputs that a text watcher can write into.
 */
package app.factory2

internal enum class FormField {
    SUMMARY,
    DETAILS,
    NICKNAME,
    ANSWER_TEXT,
    EMAIL
}
