/*
 * Enumerates supported currencies, each holding a module-internal code string; only USD exists.
 */
package com.garnora.granifysdk.models

enum class Currency(internal val description: String) {
    USD("USD");
}
