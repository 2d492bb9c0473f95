/*
 * Reports page views for screen fragments and breadcrumb content to a PageViewHandler.
 * onFragmentShown maps the shown fragment's class to a PageType and tracks the type name with the
 * title that PageTitleProvider gives for it. Fragments it does not recognise are not tracked.
 * onStateChanged tracks breadcrumb content under the fixed name CONTENT.
 */
package app.tracking3

import app.checkout.ui.CreateAccountFragment
import app.checkout.ui.ForgotPasswordFragment
import app.checkout.ui.LoginFragment
import app.checkout.ui.OrderConfirmationFragment
import app.checkout.ui.OrderReviewFragment
import app.checkout.ui.PhoneCustomerCreateAccountFragment
import app.converter.BreadcrumbData
import app.fragment.BaseScreenFragment
import app.fragment.listener.FragmentListener
import logging.Logger2
import app.signup.SignUpFragment
import com.evtetra.CyneRen.CyneRenFragment
import com.evtetra.QVCTV.live.fragment.FragmentLive
import com.evtetra.WebviewFragment
import com.evtetra.products.iroa.IROAFragment
import com.evtetra.v2.checkout.fragments.ShoppingCartFragment
import com.evtetra.v2.cms.accountsection.AccountFragment
import com.evtetra.v2.cms.homepage.HomepageFragment
import com.evtetra.v2.cms.shopcategory.ShopByCategoryFragment
import di.factories3.PageType
import di.factories3.PageViewHandler
import ui.menu.PageTitleProvider

internal class PageViewTracker(
    private val pageViewHandler: PageViewHandler,
    private val pageTitleMapper: PageTitleProvider
) : FragmentListener {

    /**
     * A null breadcrumb and null content both become an empty string.
     */
    private fun extractContent(breadcrumb: BreadcrumbData?) = breadcrumb?.content.orEmpty()

    override fun onFragmentShown(fragment: BaseScreenFragment) {
        Logger2.debug("trackFragment called for: $fragment")

        // Branches are tested top to bottom, so a fragment matching several types takes the first,
        // and both sign-up and create-account fragments count as CREATEACCOUNT. A web view is
        // tracked only when its title argument equals one of the two known titles; a missing title
        // becomes an empty string. Every return exits before track is called.
        val type = when (fragment) {
            is HomepageFragment -> PageType.HOMEPAGE
            is CyneRenFragment -> PageType.CYNEREN
            is FragmentLive -> PageType.QVCWEBLIVESHOPPINGPAGE
            is ShopByCategoryFragment -> PageType.SEARCHFROMCATE
            is AccountFragment -> PageType.MYMENU
            is ShoppingCartFragment -> PageType.SHOPPINGCART
            is OrderReviewFragment -> PageType.ORDERREVIEW
            is OrderConfirmationFragment -> PageType.ORDERCONFIRMATION
            is IROAFragment -> PageType.IROA
            is WebviewFragment -> {
                // The web view's title argument tells which page is shown
                when (fragment.arguments?.getString("title_arg_name") ?: "") {
                    "\u30de\u30a4\u30a2\u30ab\u30a6\u30f3\u30c8" -> PageType.MYACCOUNT
                    "\u304a\u6c17\u306b\u5165\u308a" -> PageType.WISHLIST
                    else -> return
                }
            }
            is LoginFragment -> PageType.LOGIN
            is SignUpFragment -> PageType.CREATEACCOUNT
            is CreateAccountFragment -> PageType.CREATEACCOUNT
            is ForgotPasswordFragment -> PageType.FORGOTPASSWORD
            is PhoneCustomerCreateAccountFragment -> PageType.CREATEIVRACCOUNT
            else -> return
        }

        // The page type's enum name is the tracked identifier.
        pageViewHandler.track(type.name, pageTitleMapper.getPageTitle(type))
    }

    override fun onStateChanged(breadcrumb: BreadcrumbData?) {
        val content = extractContent(breadcrumb)
        // Empty content, including content from a null breadcrumb, sends nothing.
        if (content.isNotEmpty()) {
            pageViewHandler.track("CONTENT", content)
        }
    }

}
