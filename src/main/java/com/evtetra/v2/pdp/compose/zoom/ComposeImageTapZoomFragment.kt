/*
 * Shows a full-screen, zoomable image gallery in Compose, fed by navigation arguments.
 * Dependencies are injected through a subcomponent. onCreateView returns a ComposeView whose
 * content reads the Parcelable arguments. ImageTapZoomContent wraps the gallery in the app theme
 * and a Scaffold, and passes the items and the starting index straight through.
 */
package com.evtetra.v2.pdp.compose.zoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.fragment.ViewModelFragment
import app.pdp.di.ImageTapZoomComponent
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.v2.pdp.compose.ComposeProductDetailViewModel
import com.evtetra.v2.pdp.compose.components.productgallery.ImageTapAndZoomInView
import theme2.AppTheme

class ComposeImageTapZoomFragment : ViewModelFragment<ComposeProductDetailViewModel>() {
    /**
     * Resolved lazily from the fragment's arguments bundle, so it is first read inside setContent,
     * once composition runs.
     */
    private val args: ComposeImageTapZoomFragmentArgs by navArgs()

    /**
     * Fetches the builder by class and casts it; the cast throws if the provider returns a
     * different builder type.
     */
    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.get(ImageTapZoomComponent.ImageTapZoomComponentBuilder::class.java) as ImageTapZoomComponent.ImageTapZoomComponentBuilder)
            .build()
            .inject(this)
    }

    @Composable
    private fun ImageTapZoomContent(arguments: ComposeImageTapZoomArguments) {
        AppTheme {
            Scaffold(
                modifier = Modifier.fillMaxSize()
            ) { padding ->
                ImageTapAndZoomInView(
                    modifier = Modifier.padding(padding),
                    mediaImageItemList = arguments.mediaImageItemList,
                    selectedMediaIndex = arguments.selectedIndex
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                val arguments = args.mediaImageItemListModel
                ImageTapZoomContent(arguments)
            }
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }
}
