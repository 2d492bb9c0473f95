/*
 * The side of a highlight; HighlightHeaderDTO parcels it by constant name.
 */
package com.evtetra.v2.reviews.model

enum class ProOrCon {
    PRO, CON
}
