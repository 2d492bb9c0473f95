/*
 * Sealed Parcelable base for module models; each subclass supplies its fixed name string and may
 * override the analytics wrapper.
 */
package app.core.module

import android.os.Parcelable
import app.analytics.ModuleAnalyticsWrapper
import app.ui.UiModifier

sealed class CoreModuleModel(
    val name: String,
    open val moduleAnalyticsWrapper: ModuleAnalyticsWrapper? = null,
    private val uiModifier: UiModifier = UiModifier(),
    private val isProductFeatureComponent: Boolean = false,
    private val productNumber: String? = null
) : Parcelable
