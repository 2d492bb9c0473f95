/*
 * Presenter that shows the easy-pay billing terms module with a fixed layout and the default span.
 * It adds no binding of its own beyond the base view.
 */
package app.orderreview.presenters

import androidx.annotation.LayoutRes
import app.module.BaseModelView
import app.resources4.R
import checkout.modules2.BillingTermsModule
import com.evtetra.views.orderreview.customviews.EasyPayBillingTermsLayout

class EasyPayBillingTermsPresenter : BaseModelView<EasyPayBillingTermsLayout, BillingTermsModule>() {

    class Factory(view: EasyPayBillingTermsPresenter) :
        BaseModelView.BaseViewBinder<EasyPayBillingTermsPresenter, BillingTermsModule>(view)

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.easy_pay_billing_terms_module_layout

    companion object {
        /**
         * Exposed as a Java static field so that adapter code can read the span type.
         */
        @JvmField
        val VIEW_TYPE = BaseModelView.DEFAULT_SPAN
    }

    override fun bindLayout(
        layout: EasyPayBillingTermsLayout,
        model: BillingTermsModule
    ) {
        // Only the base binding runs, so all layout content comes from the base class.
        super.bindLayout(layout, model)
    }
}
