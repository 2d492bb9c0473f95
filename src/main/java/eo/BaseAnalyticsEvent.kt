package eo

import analytics.error.ErrorModel
import android.os.Bundle

/**
 * An analytics error event: the error's code, message and type, and the page, event, screen
 * orientation and layout breakpoint it happened in. The error tracker reads it as an [ErrorModel].
 */
abstract class BaseAnalyticsEvent(
    open val errorCode: String,
    open val errorMessage: String,
    open val errorType: String,
    open val orientation: String,
    open val pageName: String,
    open val event: String,
    open val breakpoint: String
) : ErrorModel {

    abstract fun getExtras(): Bundle

    abstract fun getFlags(): Int

    override fun onSelected(): Bundle = getExtras()

    override fun onDeselected(): Int = getFlags()

    override val code: String? get() = errorCode
    override val message: String? get() = errorMessage
    override val details: String? get() = errorType
    override val source: String? get() = orientation
    override val step: String? get() = event
    override val category: String? get() = breakpoint
    override val page: String? get() = pageName
}
