/*
 * Contract that maps a given URL string to another URL string through enforceHttps.
 */
package com.evtetra.common.utils

interface UrlHttpsEnforcer {
    fun enforceHttps(url: String): String
}
