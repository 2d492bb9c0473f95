package ew0

import strategy.ThrowableStrategy

/**
 * The strategy SdkAwareFactory hands out on platforms at API level 34 and above (or when the level
 * can't be read). ThrowableStrategy declares no members and nothing calls one on it, so it adds
 * none.
 */
open class a_2 : ThrowableStrategy
