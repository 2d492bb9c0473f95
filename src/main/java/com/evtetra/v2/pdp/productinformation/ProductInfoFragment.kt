/*
 * Builds a screen that lists product information for the ProductModel passed in the fragment
 * arguments, using a recycler view fed by ExpandableInformationAdapter. injectDependencies fills
 * the @Inject fields through ProductInfoFragmentComponent. The click lambdas held as fields read
 * productInformationNavigator only when invoked, so they can be created before injection.
 * onCreateView reads the argument, records it in analytics and asks the datasource provider for
 * the items. Clicks on bullets, sections, the description and inline URL spans are each forwarded
 * to the navigator.
 */
package com.evtetra.v2.pdp.productinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.productdetail2.ProductDetailAnalytics
import appresources.Layouts
import app.Strings
import app.binding3.AbstractRecyclerBinding
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.productdetail.DescInfoTab
import app.fragment.BaseScreenFragment
import javax.inject.Inject
import app.di6.HtmlLinkHelper
import app.product2.ProductModel
import app.productinfo.di.ProductInfoDatasourceProvider
import app.productinfo.di.ProductInformationNavigator
import app.product.info.ExpandableInformationAdapter
import app.product.info.ExpandableInformationModel
import app.product.info.ItemCountAdjustingLayoutManager
import app.product.info.LinkInformationModel
import app.product.info.ProductInfoModel
import text.link.UrlSpanClickHandler
import app.checkout5.UserAgentBuilder

class ProductInfoFragment : BaseScreenFragment() {
    @Inject
    lateinit var productInfoDatasourceProvider: ProductInfoDatasourceProvider

    @Inject
    lateinit var productInformationNavigator: ProductInformationNavigator

    @Inject
    lateinit var userAgentPatcher: UserAgentBuilder

    @Inject
    lateinit var analyticsUtilsWrapper: ProductDetailAnalytics

    @Inject
    lateinit var legacyProductInfoSpannableStringUtil: HtmlLinkHelper

    /**
     * Null until onCreateView reads the argument, and stays null when no ProductModel was passed.
     */
    private var productInfoArgs: ProductModel? = null

    private val onBulletClicked: (ExpandableInformationModel) -> Unit =
        { expandableInfoModel ->
            productInformationNavigator.showFullDescription(expandableInfoModel)
        }

    private val onDescriptionClicked: () -> Unit = {
        productInformationNavigator.popBackStack()
    }

    private val onSectionClicked: (LinkInformationModel) -> Unit = { linkInfoModel ->
        productInformationNavigator.showLinkItem(linkInfoModel)
    }

    /**
     * Opens the tapped URL as a description tab titled with the product information string, its
     * source resolved from the span by HtmlLinkHelper.
     */
    private val onLinkClicked = UrlSpanClickHandler { _, urlSpan ->
        productInformationNavigator.openDescriptionTab(
            DescInfoTab().apply {
                name = getString(Strings.product_information)
                source = legacyProductInfoSpannableStringUtil.resolveLinkUrl(urlSpan)
            }
        )
    }

    override fun getLayoutId(): Int = Layouts.fragment_product_info

    /**
     * If a ProductModel was read, its product number becomes the label; otherwise, for example
     * before onCreateView or without arguments, the product information string is used.
     */
    override fun getDestinationLabel(): String =
        productInfoArgs?.productNumber ?: getString(Strings.product_information)

    /**
     * provide is looked up by the Builder class and its result is cast with as, so a different
     * builder registered under that key throws ClassCastException.
     */
    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider
            .provide(ProductInfoFragmentComponent.Builder::class.java) as ProductInfoFragmentComponent.Builder)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AbstractRecyclerBinding.inflate(inflater, container, false)

        // Keyed by the fully qualified ProductModel class name, so the caller must store the model
        // under that same key.
        productInfoArgs = arguments?.getParcelable(ProductModel::class.java.name)

        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            // The fixed size and the divider are applied after the LinearLayoutManager is set; their order against it is
            // kept as written.
            setHasFixedSize(true)
            addItemDecoration(ItemCountAdjustingLayoutManager(context, 1))

            // Stays empty when no argument exists, so the adapter then shows no rows and no
            // analytics event is sent.
            var productInfoItems = emptyList<ProductInfoModel>()

            productInfoArgs?.let { product ->
                analyticsUtilsWrapper.trackProductDetails(
                    product.productNumber,
                    product.shortDescription
                )

                productInfoItems = productInfoDatasourceProvider.getProductInfoItems(product)
            }

            setAdapter(
                ExpandableInformationAdapter(
                    productInfoItems,
                    userAgentPatcher,
                    analyticsUtilsWrapper,
                    legacyProductInfoSpannableStringUtil,
                    onDescriptionClicked,
                    onSectionClicked,
                    onBulletClicked,
                    onLinkClicked
                )
            )
        }
        return binding.root
    }
}
