package com.evtetra.v2.pdp.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.fragment.BaseScreenFragment
import app.pdp.di.ProductDetailComponent
import app.pdp.di.ProductDetailModule
import com.evtetra.common.di.SubcomponentBuilderProvider
import javax.inject.Inject
import navigation.Navigator2

/**
 * The product detail screen when the compose flag is on (see [ProductDetailFragmentFactory]): built
 * by its component from [ComposeProductDetailFragmentArgs] and shown in a ComposeView.
 */
class ComposeProductDetailFragment : BaseScreenFragment() {

    /**
     * Set by ComposeProductDetailFragmentBinder when the component injects this fragment.
     */
    @Inject
    lateinit var checkoutNavigator: Navigator2

    private val args: ComposeProductDetailFragmentArgs by lazy {
        ComposeProductDetailFragmentArgs.fromBundle(arguments ?: Bundle())
    }

    /**
     * Zero because onCreateView builds a ComposeView instead of inflating a layout.
     */
    override fun getLayoutId() = 0

    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.getSubcomponentBuilder(ProductDetailComponent.ProductDetailComponentBuilder::class.java)
            as ProductDetailComponent.ProductDetailComponentBuilder)
            .module(ProductDetailModule(args))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The product number named by the arguments heads the screen.
        val productNumber = args.productNbr.orEmpty()
        setContent {
            MaterialTheme {
                Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                    Text(text = productNumber)
                }
            }
        }
    }
}
