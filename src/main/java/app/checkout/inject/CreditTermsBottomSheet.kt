/*
 * Shows a bottom sheet listing the payment offers passed in its arguments and preselects the one
 * equal to the current credit term. On the action button it dismisses itself and posts an
 * ObvaLorDetails event on the EventBus with the chosen offer and its formatted text. The injected
 * converter and formatter are used while the view is created, so injectDependencies must have run
 * before onCreateView.
 */
package app.checkout.inject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.mapper.CreditTermToOfferConverter
import app.checkout5.InjectableBottomSheet
import app.checkout11.ObvaLorDetails
import app.obvalor.ObvaLorAdapter
import app.databinding.ButtonRecyclerBinding
import org.greenrobot.eventbus.EventBus
import obvalor.ObvaLorFormatter
import checkout.payment2.EasyPayBillingOptionsSelectionArgs
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.models.bo.checkout.ObvaLorBO
import com.evtetra.models.bo.checkout.CreditTermBO
import app.screen.ScreenComponent as UKInStockModalBottomSheetComponent
import javax.inject.Inject

class CreditTermsBottomSheet : InjectableBottomSheet() {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var formatter: ObvaLorFormatter

    @Inject
    lateinit var converter: CreditTermToOfferConverter

    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.getSubcomponentBuilder(UKInStockModalBottomSheetComponent.Builder::class.java) as UKInStockModalBottomSheetComponent.Builder)
            .build()
            .inject(this@CreditTermsBottomSheet)
    }

    /**
     * Converts the credit term to an offer and finds the first equal entry. With no match it falls
     * back to 0, so in a three-offer list that lacks the term, the first row is preselected.
     */
    private fun findOfferIndex(list: List<ObvaLorBO>, bo: CreditTermBO): Int {
        val offer = converter.convert(bo)
        val index = list.indexOfFirst { offer == it }
        return if (index < 0) 0 else index
    }

    private fun setupOfferList(view: RecyclerView, button: Button) {
        // If there are no arguments or the parcelable is missing, the method returns early and
        // leaves the list without an adapter and the button without a listener.
        val args = arguments?.let {
            BundleCompat.getParcelable(
                it, "BUNDLE_ORDER_REVIEW_EASY_PAY_CREDIT_TERMS", EasyPayBillingOptionsSelectionArgs::class.java
            )
        } ?: return
        val lineItem = args.paymentOfferBO
        val offers = lineItem.renriRo!!
        val index = findOfferIndex(offers, args.creditTermBO)
        val adapter = ObvaLorAdapter(offers, index) { bo -> formatter.format(bo) }
        view.layoutManager = LinearLayoutManager(requireContext())
        view.adapter = adapter
        button.setOnClickListener {
            dismiss()
            // The adapter's selection is read at click time, so it reflects the user's last choice
            // rather than the initial index.
            val selectedIndex = adapter.selectedIndex
            val selectedBo = lineItem.renriRo[selectedIndex]!!
            eventBus.post(
                ObvaLorDetails.of(
                    lineItem, selectedBo, formatter.format(selectedBo)
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ButtonRecyclerBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setupOfferList(binding.list, binding.actionButton)
        return root
    }
}
