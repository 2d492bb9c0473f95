/*
 * Supplies the badge rule to run against products.
 */
package app.badge

interface BadgeRuleProvider {
    fun getRule(): BadgeRule
}
