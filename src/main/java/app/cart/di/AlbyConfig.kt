/*
 * Exposes the Alby key, whether one is set, and variant A membership.
 */
package app.cart.di

public interface AlbyConfig {

    public fun getKey(): String

    public fun isInVariantA(): Boolean

    public fun hasKey(): Boolean
}
