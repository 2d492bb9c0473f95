/*
 * Exists/NotExists condition taken by the CreativeCopy rule.
 */
package app.layout2

enum class ExistenceCondition {
    Exists,
    NotExists
}
