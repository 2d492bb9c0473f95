/*
 * Null-tolerant emptiness check, passed into the presenter to decide a label's visibility.
 */
package com.evtetra.productdetail.modules.optionselector

interface StringValidator {
    fun isNotEmpty(s: String?): Boolean
}
