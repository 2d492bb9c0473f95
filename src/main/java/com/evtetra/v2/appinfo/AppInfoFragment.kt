package com.evtetra.v2.appinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.lifecycleScope
import app.fragment.BaseScreenFragment
import app.logs.LogExporter
import app.logs.SaveResult
import appinfo.screen.AppInfoScreen
import com.evtetra.common.di.SubcomponentBuilderProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transport.PresenterSource
import vd0.AppInfoState

/**
 * The application information screen (FragmentNavigator's APPLICATION_INFO): AppInfoScreen with the
 * app's version and the device, and its button that saves the log to the Download folder.
 */
class AppInfoFragment : BaseScreenFragment() {

    /**
     * Set by AppInfoInjector.
     */
    @JvmField
    var granifyTestDialog: PresenterSource? = null

    /**
     * Zero because onCreateView builds a ComposeView instead of inflating a layout.
     */
    override fun getLayoutId() = 0

    override fun injectDependencies(subcomponentProvider: SubcomponentBuilderProvider) {
        subcomponentProvider.get(AppInfoComponent.Builder::class.java).build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        val context = requireContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val state = MutableStateFlow(
            AppInfoState(
                appVersion = "${info.versionName.orEmpty()} (${PackageInfoCompat.getLongVersionCode(info)})",
                deviceInfo = "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
                showPermissionButtons = false,
                saveResult = null,
            )
        )
        val logExporter = LogExporter(context.applicationContext)
        setContent {
            MaterialTheme {
                AppInfoScreen(state, onFourthButtonClick = {
                    state.value = state.value.copy(saveResult = SaveResult.Loading)
                    lifecycleScope.launch {
                        val result = withContext(Dispatchers.IO) { logExporter.export() }
                        state.value = state.value.copy(saveResult = result)
                    }
                })
            }
        }
    }
}
