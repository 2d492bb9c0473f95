/*
 * The three finding levels. Their order makes WARNING sort lowest and HIDDEN highest in
 * Finding.compareTo.
 */
package app.validation2

enum class Severity {
    WARNING,
    ERROR,
    HIDDEN
}
