package com.evtetra.common.interfaces

/**
 * Gives the app installation's unique id (the quid) that analytics and requests send along.
 */
interface QvcAndroidUniqueAppIdProvider {
    /** The unique id, upper-cased when [uppercase] is set. */
    fun getId(uppercase: Boolean): String

    /** The unique id as [getId] gives it. */
    fun getUniqueAppId(uppercase: Boolean = false): String = getId(uppercase)

    /** The unique id as it is stored. */
    fun getQuid(): String = getId(false)
}
