/*
 * Three-valued answer: yes, no, or not yet known.
 */
package app.checkout10

enum class YesNoUndefined {
    YES,
    NO,
    UNDEFINED
}
