/*
 * Returns true only for a non-null string with at least one character, whitespace included.
 */
package com.evtetra.productdetail.modules.optionselector

open class NotEmptyStringValidator : StringValidator {

    override fun isNotEmpty(s: String?): Boolean {
        return s?.isEmpty() == false
    }
}
