/*
 * Shows a Rokt layout in its own activity. A caller starts it with startActivity, passing a
 * parcelable partner record and a plugin id as intent extras. onCreate reads them back and closes
 * at once unless the record exists and its executeId counts as a successful execute; it then
 * applies edge-to-edge and translucent settings, builds a component and a view model scoped to the
 * plugin id. From then on the view model drives the screen: it receives load, view-state, UX and
 * platform events, and its effects open links externally or in a custom tab, or finish the
 * activity.
 */
package com.raltetia.roktsdk.ui.overlay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.core.composablescoped.WithComposableScopedViewModelStoreOwner
import com.raltetia.core.ui.UiState
import com.raltetia.roktsdk.PartnerDataInfo
import com.evtetra.R
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktsdk.di.RoktSdkComponent
import com.raltetia.roktsdk.transformColorMode
import com.raltetia.roktux.LinkFactory
import com.raltetia.roktux.RoktLayout
import com.raltetia.roktux.ViewStateHolder
import app.customtabs.InternalUrlInput
import app.customtabs.rememberCustomTabLauncher
import app.raltetia.core.FontFamilyStore
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import app.raltetia.support.launchUrl

internal class RoktModalActivity : ComponentActivity() {
    companion object {
        /**
         * The extra keys written here must match the ones onCreate reads back; the plugin id
         * travels as a plain string extra.
         */
        fun startActivity(
            activity: Activity,
            partnerDataInfo: PartnerDataInfo,
            pluginId: String,
        ) {
            val intent =
                Intent(activity, RoktModalActivity::class.java).apply {
                    putExtra("PARTNER_ID", partnerDataInfo)
                    putExtra("PLUGIN_ID", pluginId)
                }
            activity.startActivity(intent)
        }
    }

    @SuppressLint("PrivateResource")
    override fun finish() {
        super.finish()
        // Called after super.finish so the exit uses no enter animation and fades this screen out;
        // both the early exit in onCreate and CloseLayout go through this override.
        overridePendingTransition(0, R.anim.rokt_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        val partnerDataInfo = if (bundle != null) {
            // From API 33 on, the typed getParcelable overload is used; older releases fall back
            // to the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("PARTNER_ID", PartnerDataInfo::class.java)
            } else {
                bundle.getParcelable("PARTNER_ID")
            }
        } else {
            null
        }
        // A missing plugin id becomes an empty string, which still serves as the key for the
        // component and the scoped store owner.
        val pluginId = intent.getStringExtra("PLUGIN_ID") ?: ""

        // The return after finish keeps setContent from running without usable partner data.
        if (partnerDataInfo == null ||
            !Rokt.roktImplementation.isExecuteSuccess(partnerDataInfo.executeId)
        ) {
            finish()
            return
        }

        val partnerAppConfigMode = partnerDataInfo.partnerAppConfigMode
        if (partnerAppConfigMode?.edgeToEdgeDisplay == true) {
            enableEdgeToEdge()
        }

        // The theme is set before setContent, so the translucent style is in place when the
        // content is built.
        if (partnerDataInfo.isOverlay) {
            setTheme(R.style.RoktTheme_AppCompat_Translucent)
        }

        setContent {
            val appComponent = Rokt.roktImplementation.appComponent
            // Keyed on pluginId, so one component survives recomposition and is rebuilt only if
            // the id changes.
            val component = remember(pluginId) {
                RoktSdkComponent(
                    appComponent = appComponent,
                    pluginId = pluginId,
                    partnerDataInfo = partnerDataInfo,
                )
            }

            WithComposableScopedViewModelStoreOwner(pluginId) {
                val viewModelFactory = component.get(RoktViewModel.RoktViewModelFactory::class.java)
                // Throws IllegalStateException if the scoped wrapper provided no store owner, so
                // the view model is always tied to the plugin-id scope.
                val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val viewModel: RoktViewModel =
                    viewModel(viewModelStoreOwner = viewModelStoreOwner, factory = viewModelFactory)

                if (LocalViewModelStoreOwner.current != null) {
                    val internalTabLauncher = rememberCustomTabLauncher()

                    // Signal to VM that this XML view is initialized
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, this runs once when the block enters composition, not on
                        // every recomposition.
                        viewModel.setEvent(RoktSdkContract.Event.XmlInitialLoad)
                    }

                    val context = LocalContext.current
                    LaunchedEffect(viewModel.effect) {
                        // mapLatest cancels the handling of an earlier effect still in progress
                        // when a newer one arrives; the empty collect only keeps the flow running
                        // for as long as this effect is active.
                        viewModel.effect.mapLatest { effect ->
                            when (effect) {
                                is RoktSdkContract.Effect.OpenUrlExternal -> {
                                    launchUrl(
                                        context,
                                        effect.openLink.url,
                                        onSuccess = {
                                            effect.openLink.onSuccess(effect.openLink.payload)
                                        },
                                        onError = { throwable ->
                                            effect.openLink.onError(
                                                effect.openLink.payload,
                                                throwable
                                            )
                                        },
                                    )
                                }

                                is RoktSdkContract.Effect.OpenUrlInternal -> {
                                    try {
                                        internalTabLauncher.launch(
                                            InternalUrlInput(
                                                effect.openLink.url,
                                                onSuccess = {
                                                    effect.openLink.onSuccess(effect.openLink.payload)
                                                },
                                                onError = { throwable ->
                                                    effect.openLink.onError(
                                                        effect.openLink.payload,
                                                        throwable
                                                    )
                                                },
                                            ),
                                        )
                                    } catch (e: ActivityNotFoundException) {
                                        // When no activity can take the custom tab intent, the
                                        // link's onError receives the payload and the exception,
                                        // and the return ends handling of this effect.
                                        effect.openLink.onError(effect.openLink.payload, e)
                                        return@mapLatest
                                    }
                                }

                                is RoktSdkContract.Effect.CloseLayout -> {
                                    // Goes through the overridden finish, so closing the layout
                                    // also plays the fade-out.
                                    finish()
                                }
                            }
                        }.collect()
                    }

                    // With default arguments, the state is collected only while the lifecycle is
                    // at least STARTED.
                    val sdkViewState by viewModel.viewState.collectAsStateWithLifecycle()

                    // Font families are resolved once per composition from the app component and
                    // reused for every LinkFactory built below.
                    val resources = remember {
                        Rokt.roktImplementation.appComponent.get(FontFamilyStore::class.java)
                            .fontFamilies(context)
                    }

                    // Only a Success state renders anything; every other UiState leaves the screen
                    // empty. The cast on the next line is needed because a delegated property
                    // cannot be smart-cast.
                    if (sdkViewState is UiState.Success<RoktSdkContract.SdkViewState>) {
                        val state = (sdkViewState as UiState.Success<RoktSdkContract.SdkViewState>).data
                        // ViewStateHolder starts from the current view state and sends each change
                        // back as ViewStateChanged. When the partner config is null, enabled falls
                        // back to true.
                        val linkFactory = LinkFactory
                            .builder()
                            .colorMode(transformColorMode(partnerAppConfigMode?.colorMode))
                            .listener(
                                ViewStateHolder(state.viewState) { newState ->
                                    viewModel.setEvent(RoktSdkContract.Event.ViewStateChanged(newState))
                                },
                            )
                            .resources(resources)
                            .enabled(enabled = partnerAppConfigMode?.edgeToEdgeDisplay ?: true)
                            .build()
                        // The layout gets an empty viewId, and platform events are forwarded by
                        // event name only.
                        RoktLayout(
                            experienceResponse = state.experienceResponse,
                            viewId = "",
                            linkFactory = linkFactory,
                            onUxEvent = { event -> viewModel.setEvent(RoktSdkContract.Event.UxEventSelected(event)) },
                            onPlatformEvent = { event ->
                                viewModel.setEvent(
                                    RoktSdkContract.Event.PlatformEventSelected(event.eventName),
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
