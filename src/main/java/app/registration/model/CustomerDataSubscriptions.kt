package app.registration.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The customer's newsletter opt-ins; an opt-in left null was not asked and sends no flag.
 */
@Parcelize
data class CustomerDataSubscriptions(
    var dailyNewsOptIn: Boolean? = null,
    var qvcAlertOptIn: Boolean? = null,
) : Parcelable
