package com.evtetra.integratedexperience.assistant.utils

import android.content.Context
import com.evtetra.integratedexperience.core.utils.IESharedPreferenceUtils

/**
 * Stored inverted, as "required", with a default of true. A fresh install therefore shows the
 * statement until setPrivacyStatementShown clears the flag.
 */
private const val ASSISTANT_PRIVACY_STATEMENT_REQUIRED = "ASSISTANT_PRIVACY_STATEMENT_REQUIRED"

/**
 * Returns a boolean indicating whether the privacy statement is required or not.
 */
fun isPrivacyStatementRequired(context: Context): Boolean {
    return IESharedPreferenceUtils.getValue(context, ASSISTANT_PRIVACY_STATEMENT_REQUIRED, true)
}

fun setPrivacyStatementShown(context: Context) {
    IESharedPreferenceUtils.setValue(context, ASSISTANT_PRIVACY_STATEMENT_REQUIRED, false)
}
