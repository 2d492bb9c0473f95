package com.evtetra.v2.appinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.pm.PackageInfoCompat
import app.fragment.BaseScreenFragment
import com.evtetra.common.di.SubcomponentBuilderProvider
import transport.PresenterSource

/**
 * The application information screen (FragmentNavigator's APPLICATION_INFO): the app's package,
 * version name and version code.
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
        val lines = listOf(
            context.packageName,
            info.versionName.orEmpty(),
            PackageInfoCompat.getLongVersionCode(info).toString(),
        )
        setContent {
            MaterialTheme {
                Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                    lines.forEach { Text(text = it) }
                }
            }
        }
    }
}
