/*
 * Binds a cart installment plan into a plan layout: monthly payment, down payment, a recycler list
 * of plan items, and the total. On each layout pass it reads model.installmentPlan and formats
 * amounts through the shared PriceFormatter. One adapter is created lazily and reused across
 * rebinds, and it is attached to the recycler only when a different adapter is set.
 */
package app.cart.installment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.checkout.installment.InstallmentCartModule
import app.databinding.CartPlanBinding
import app.module.BaseModelView
import com.evtetra.R
import com.evtetra.common.utils.price.PriceFormatter
import com.evtetra.views.installmentplan.CartInstallmentPlanModuleLayout
import installment.InstallmentAdapter
import installmentdata.InstallmentItem
import java.math.BigDecimal

class CartInstallmentPlanDelegate(
    private val priceFormatter: PriceFormatter
) : BaseModelView<CartInstallmentPlanModuleLayout, InstallmentCartModule>() {

    /**
     * Created on the first bind and kept by this delegate, so later binds only replace the item
     * data and never build a second adapter.
     */
    private var installmentPlanAdapter: InstallmentAdapter? = null

    override fun getLayoutId(): Int = R.layout.cart_plan

    override fun onViewCreated(view: CartInstallmentPlanModuleLayout) {
        // Detaches any adapter from a freshly created view. The true flag removes and recycles the
        // existing child views, so bindPlanList later attaches the plan adapter to an empty list.
        view.binding.installmentPlanRecyclerView.swapAdapter(null, true)
    }

    override fun onLayoutReady(view: CartInstallmentPlanModuleLayout, position: Int, itemId: Long) {
        super.onLayoutReady(view, position, itemId)
        bindMonthlyPayment(view.binding)
        bindDownPayment(view.binding)
        bindPlanList(view.binding.installmentPlanRecyclerView, model.installmentPlan.items())
        view.binding.totalPayment.text = formatPrice(model.installmentPlan.totalPrice())
    }

    private fun bindDownPayment(binding: CartPlanBinding) {
        // Zero or negative down payment hides the title; the price text is then cleared.
        if (model.installmentPlan.downPayment() > 0) {
            binding.downPaymentTitle.visibility = View.VISIBLE
            binding.downPaymentPrice.text = formatPrice(model.installmentPlan.downPayment())
        } else {
            binding.downPaymentTitle.visibility = View.GONE
            binding.downPaymentPrice.text = ""
        }
    }

    /**
     * BigDecimal(Double) keeps the exact binary value of the double, so 0.1 arrives as
     * 0.1000000000000000055…; what is shown then depends on how the formatter rounds.
     */
    private fun formatPrice(price: Double): String = priceFormatter.format(BigDecimal(price))

    private fun bindMonthlyPayment(binding: CartPlanBinding) {
        // This follows the same rule as the down payment. An amount of 0 or below hides the title
        // and clears the text, so a rebound view keeps no old amount.
        if (model.installmentPlan.monthlyPayment() > 0) {
            binding.monthlyPaymentTitle.visibility = View.VISIBLE
            binding.monthlyPayment.text = formatPrice(model.installmentPlan.monthlyPayment())
        } else {
            binding.monthlyPaymentTitle.visibility = View.GONE
            binding.monthlyPayment.text = ""
        }
    }

    private fun bindPlanList(itemsView: RecyclerView, planItems: List<InstallmentItem>) {
        ensureAdapter()
        // A swap happens only when another adapter, or none, is attached. After onViewCreated the
        // recycler holds null, so the first bind attaches the adapter and later binds skip the
        // swap.
        if (itemsView.adapter != installmentPlanAdapter) {
            itemsView.swapAdapter(installmentPlanAdapter, false)
        }
        installmentPlanAdapter?.setInstallmentItems(planItems)
    }

    /**
     * The null check makes this idempotent, so it can run on every bind.
     */
    private fun ensureAdapter() {
        if (installmentPlanAdapter == null) {
            installmentPlanAdapter = InstallmentAdapter(priceFormatter)
        }
    }

    class CartInstallmentPlanDelegateFactory(impl: CartInstallmentPlanDelegate) :
        BaseModelView.BaseViewBinder<CartInstallmentPlanDelegate, InstallmentCartModule>(impl)
}
