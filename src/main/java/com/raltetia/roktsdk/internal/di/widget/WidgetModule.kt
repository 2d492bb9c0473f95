/*
 * Wires the objects for one placement execution: from an Activity and an execute id, it registers
 * definitions that build the view models, handlers and navigation that execution uses. The execute
 * id selects a PlacementStateBag from ApplicationStateRepository, and the module exposes the bag's
 * placement view data, view callback and event callback. The session id and footer data are then
 * read from that placement view data. ViewErrorHandler, NavigationManager and the session id each
 * feed several of the registered objects, and RoktWidgetViewModel pulls most of them together.
 */
package com.raltetia.roktsdk.internal.di.widget

import android.app.Activity
import app.di4.Module
import com.raltetia.roktsdk.RoktLegacy
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler
import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack
import com.raltetia.roktsdk.internal.requestutils.WidgetEventHandler
import com.raltetia.roktsdk.internal.util.Logger
import com.raltetia.roktsdk.internal.util.NavigationManager
import com.raltetia.roktsdk.internal.util.PreferenceUtil
import com.raltetia.roktsdk.internal.util.ViewErrorHandler
import com.raltetia.roktsdk.internal.util.WidgetAnimator
import com.raltetia.roktsdk.internal.viewdata.FooterViewData
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData
import com.raltetia.roktsdk.internal.viewmodel.FooterViewModel
import com.raltetia.roktsdk.internal.viewmodel.LinkViewModel
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository
import com.raltetia.roktsdk.internal.widget.PlacementStateBag

/**
 * Holds the Activity and execute id for one placement run and exposes them, along with everything
 * derived from them, as definitions of a Module. Two String bindings are told apart only by the
 * qualifiers "ExecuteId" and "SessionId", so a String lookup must pass the matching qualifier to
 * reach the intended value. ApplicationStateRepository, PreferenceUtil, Logger,
 * DiagnosticsRequestHandler and EventRequestHandler are requested here but not registered by this
 * class.
 */
internal class WidgetModule(
    private val activity: Activity,
    private val executeId: String
) : Module() {
    /**
     * Each definition is a lambda that calls get, so its lookups run only when that lambda is
     * invoked. A session id, for example, is reached through the execute id, then the state bag,
     * then PlacementViewData, then its sessionId. The request timeout is read under the key
     * clientTimeoutMilliseconds with 9000L passed as the fallback value, and is bound under the
     * qualifier "RequestTimeoutMillis". The legacy event callback is fetched with getOrNull, so
     * RoktWidgetViewModel can still be built when nothing resolves for that type, while its other
     * dependencies use get.
     */
    init {
        // Provides an instance of [Activity]
        provideModuleScoped<Activity>(
            definition = { activity }
        )

        // Provides executeId of this placement
        provideModuleScoped(
            definition = { executeId },
            qualifier = "ExecuteId"
        )

        // Provides the placement state bag of this execution
        provideModuleScoped(
            definition = {
                get(ApplicationStateRepository::class.java).getPlacementStateBag(executeId)
            }
        )

        // Provides placement view data
        provideModuleScoped(
            definition = {
                get(PlacementStateBag::class.java).placementViewData
            }
        )

        // Provides view callback
        provideModuleScoped(
            definition = {
                get(PlacementStateBag::class.java).viewCallback
            }
        )

        // Provides event callback
        provideModuleScoped(
            definition = {
                get(PlacementStateBag::class.java).roktEventCallback
            }
        )

        // Provides request timeout
        provideModuleScoped(
            definition = {
                get(PreferenceUtil::class.java).getLong("clientTimeoutMilliseconds", 9000L)
            },
            qualifier = "RequestTimeoutMillis"
        )

        // Provides Rokt sessionId
        provideModuleScoped(
            definition = {
                get(PlacementViewData::class.java).sessionId
            },
            qualifier = "SessionId"
        )

        // Provides Footer view data
        provideModuleScoped(
            definition = {
                get(PlacementViewData::class.java).footerViewData
            }
        )

        // Provides ViewErrorHandler
        provideModuleScoped(
            definition = {
                ViewErrorHandler(
                    diagnosticsRequestHandler = get(DiagnosticsRequestHandler::class.java),
                    sessionId = get(String::class.java, "SessionId")
                )
            }
        )

        // Provides NavigationManager
        provideModuleScoped(
            definition = {
                NavigationManager(
                    get(Activity::class.java),
                    get(Logger::class.java),
                    get(String::class.java, "ExecuteId")
                )
            }
        )

        // LinkViewModel
        provideModuleScoped(
            definition = {
                LinkViewModel(
                    navigationManager = get(NavigationManager::class.java),
                    diagnosticsRequestHandler = get(DiagnosticsRequestHandler::class.java),
                    sessionId = get(String::class.java, "SessionId")
                )
            }
        )

        // FooterViewModel
        provideModuleScoped(
            definition = {
                FooterViewModel(
                    footerViewData = get(FooterViewData::class.java),
                    navigationManager = get(NavigationManager::class.java),
                    viewErrorHandler = get(ViewErrorHandler::class.java)
                )
            }
        )

        // WidgetEventHandler
        provideModuleScoped(
            definition = {
                WidgetEventHandler(
                    sessionId = get(String::class.java, "SessionId"),
                    eventRequestHandler = get(EventRequestHandler::class.java)
                )
            }
        )

        // RoktWidgetViewModel
        provideModuleScoped(
            definition = {
                RoktWidgetViewModel(
                    viewData = get(PlacementViewData::class.java),
                    applicationStateRepository = get(ApplicationStateRepository::class.java),
                    footerViewModel = get(FooterViewModel::class.java),
                    viewErrorHandler = get(ViewErrorHandler::class.java),
                    widgetEventHandler = get(WidgetEventHandler::class.java),
                    diagnosticsRequestHandler = get(DiagnosticsRequestHandler::class.java),
                    viewCallback = get(PlacementViewCallBack::class.java),
                    navigationManager = get(NavigationManager::class.java),
                    eventCallback = getOrNull(RoktLegacy.RoktLegacyEventCallback::class.java)
                )
            }
        )

        // WidgetAnimator
        provideModuleScoped(
            definition = {
                WidgetAnimator()
            }
        )
    }
}
