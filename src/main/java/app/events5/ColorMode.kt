/*
 * Three color choices, stored in PartnerAppConfigMode and parcelled by constant name.
 */
package app.events5

enum class ColorMode {
    LIGHT, DARK, SYSTEM
}
