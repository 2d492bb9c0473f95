/*
 * Lists four kinds of list: recent or trending, each for videos or products.
 */
package com.evtetra.nextGen.view.searchpage

enum class SeeMoreType {
    RECENT_VIDEOS,
    RECENT_PRODUCTS,
    TRENDING_VIDEOS,
    TRENDING_PRODUCTS,
}
