package com.raltetia.roktsdk

/**
 * What a partner passes with an execute (or to RoktLayout): the colour mode the layouts are drawn
 * in, whether they draw edge to edge, and the partner's cache settings. A field left null keeps
 * the SDK's own behaviour (the system colour mode, no partner cache settings).
 */
class RoktConfig(
    val colorMode: ColorMode? = null,
    val edgeToEdgeDisplay: Boolean? = null,
    val cacheConfig: CacheConfig? = null,
) {
    /** Forced light, forced dark, or following the system setting. */
    enum class ColorMode {
        LIGHT,
        DARK,
        SYSTEM,
    }
}
