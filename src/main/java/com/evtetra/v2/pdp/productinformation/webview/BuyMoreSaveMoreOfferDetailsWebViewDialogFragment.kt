/*
 * Shows buy-more-save-more offer details as a rounded white card built in Compose, with a title
 * row, a close icon and an embedded web view. The offer URL comes from the navigation arguments.
 * The user-agent builder is injected into userAgentPatcher, and both are passed to
 * CommonComposeWebView. injectDependencies must have filled userAgentPatcher before the composable
 * runs, because reading an unset lateinit property throws. getLayoutId returns View.NO_ID, so the
 * whole view is the ComposeView that onCreateView creates in code.
 */
package com.evtetra.v2.pdp.productinformation.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.navArgs
import com.evtetra.common.CommonComposeWebView
import com.evtetra.common.di.SubcomponentBuilderProvider
import pdp.offerdetails2.BuyMoreSaveMoreOfferDetailsComponent
import app.fragment.InjectableFragment
import javax.inject.Inject
import resources.FontIds
import app.resources9.ResourceIdsPrimary
import app.resources9.StringIds
import app.checkout5.UserAgentBuilder

class BuyMoreSaveMoreOfferDetailsWebViewDialogFragment : InjectableFragment() {

    /**
     * Generated navigation arguments, read lazily by navArgs on first access, which throws if the
     * fragment has no arguments bundle.
     */
    private val viewModel: BuyMoreSaveMoreOfferDetailsWebViewDialogFragmentArgs by navArgs()

    @Inject
    lateinit var userAgentPatcher: UserAgentBuilder

    /**
     * The fully qualified class name serves as the tag, so it differs from any other fragment
     * class's tag.
     */
    override fun getFragmentTag(): String {
        return BuyMoreSaveMoreOfferDetailsWebViewDialogFragment::class.java.name
    }

    /**
     * No layout resource is supplied because onCreateView builds the view in code instead of
     * inflating XML.
     */
    override fun getLayoutId(): Int {
        return View.NO_ID
    }

    /**
     * Fetches this screen's subcomponent builder by its class key, casts it to the concrete
     * Builder, builds the component and injects userAgentPatcher into this instance; the cast
     * throws if the provider returns a different builder type.
     */
    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.getSubcomponentBuilder(BuyMoreSaveMoreOfferDetailsComponent.Builder::class.java)
                as BuyMoreSaveMoreOfferDetailsComponent.Builder)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The URL is read once, when the view is created and outside setContent, so every
        // recomposition reuses the same string.
        val offerDetailsUrl = viewModel.getBuyMoreOfferUrl()

        setContent {
            BuyMoreSaveMoreOfferDetailsDialog(offerDetailsUrl)
        }
    }

    /**
     * A full-width Box clipped to 22dp corners and painted white holds a 24dp-padded Column: first
     * the header row, then an 18dp gap, then the web content.
     */
    @Composable
    fun BuyMoreSaveMoreOfferDetailsDialog(url: String) {
        Box(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(22.dp))
                .background(Color.White)
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(24.dp)
            ) {
                Row {
                    // Weight 1f makes the title take all width the icon leaves, which pushes the
                    // close icon to the row's right edge.
                    Text(
                        getString(ResourceIdsPrimary.offerDetailsTitle),
                        Modifier.weight(1f),
                        color = colorResource(StringIds.textColor),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(FontIds.titleFont)),
                    )
                    // Tapping the icon calls dismissAllowingStateLoss, which dismisses without
                    // throwing even if the fragment's state has already been saved.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = getString(ResourceIdsPrimary.closeDescription),
                        modifier = Modifier.clickable { dismissAllowingStateLoss() },
                        tint = colorResource(StringIds.textColor)
                    )
                }
                Spacer(Modifier.height(18.dp))
                CommonComposeWebView(
                    url,
                    userAgentPatcher
                )
            }
        }
    }
}
