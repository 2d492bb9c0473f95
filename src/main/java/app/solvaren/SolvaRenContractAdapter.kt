/*
 * Shows the contract choices as radio rows: the first row means no contract, the middle rows are
 * the product's plans, and the last row is a plain link to the service-contract-only screen. Row
 * kind follows from position alone. The adapter holds the current selection: when a radio is
 * checked, the holder first calls back into the adapter, which refreshes the previously selected
 * row and stores the new one, and then reports the plan, or null for the first row, to the outside
 * listener.
 */
package app.solvaren

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.binding3.RadioItemBinding
import app.binding3.BaseRadioRowBinding
import app.product2.ProtectionPlan
import com.evtetra.R
import app.viewutils.describeAccessibilityInfo

class SolvaRenContractAdapter(
    private val solvaRenList: List<ProtectionPlan>,
    private val onClickServiceContractOnly: () -> Unit,
    private val onClickServiceContractHelp: (contract: ProtectionPlan) -> Unit,
    private val onContractChange: (contract: ProtectionPlan?) -> Unit,
    private var selectedContract: ProtectionPlan?
) : RecyclerView.Adapter<BaseContractViewHolder>() {
    companion object {
        /**
         * The first and middle kinds share one layout and holder; only the last kind gets its own.
         */
        private const val PDP_VIEW_TYPE_NO_SERVICE_CONTRACT = 0
        private const val PDP_VIEW_TYPE_SERVICE_CONTRACT = 2
        private const val PDP_VIEW_TYPE_SERVICE_CONTRACT_ONLY = 3
    }

    override fun getItemCount(): Int {
        return solvaRenList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> PDP_VIEW_TYPE_NO_SERVICE_CONTRACT
            // Position 0 is tested first, so a one-row list shows only the no-contract row and no
            // link row.
            solvaRenList.size - 1 -> PDP_VIEW_TYPE_SERVICE_CONTRACT_ONLY
            else -> PDP_VIEW_TYPE_SERVICE_CONTRACT
        }
    }

    override fun onBindViewHolder(holder: BaseContractViewHolder, position: Int) {
        val contract = solvaRenList[position]
        // Selection is found by equality with the stored plan, so a plan equal to the stored one
        // is checked even if it is a different object.
        holder.bind(position, contract == selectedContract, contract)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseContractViewHolder {
        return if (viewType == PDP_VIEW_TYPE_SERVICE_CONTRACT_ONLY) {
            val binding: BaseRadioRowBinding = BaseRadioRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ServiceContractOnlyViewHolder(binding, onClickServiceContractOnly)
        } else {
            val binding: RadioItemBinding = RadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // itemCount is captured when the holder is created and feeds the accessibility count
            // read out later.
            ContractViewHolder(binding, itemCount, onClickServiceContractHelp, createSelectionListener(), onContractChange)
        }
    }

    private fun createSelectionListener(): (ProtectionPlan) -> Unit {
        return { selected->
            onSelectionChanged(selected)
        }
    }

    // Refreshes the previously selected row so its radio button gets unchecked.
    private fun onSelectionChanged(selected: ProtectionPlan) {
        // The old index is looked up before the field changes; the new row is not refreshed
        // because the user has already checked its radio.
        val index = solvaRenList.indexOfFirst {
            it == selectedContract
        }

        notifyItemChanged(index)
        selectedContract = selected
    }


    class ServiceContractOnlyViewHolder(
        private val binding: BaseRadioRowBinding,
        private val onClickServiceContractOnly: () -> Unit
    ) : BaseContractViewHolder(binding.root) {

        /**
         * isSelected and contract are ignored: this row has no radio and only opens the
         * service-contract-only screen.
         */
        override fun bind(position: Int, isSelected: Boolean, contract: ProtectionPlan) {
            binding.radioSubtitle.setOnClickListener {
                onClickServiceContractOnly()
            }

            setupAccessibility()
        }

        private fun AccessibilityNodeInfo.describeButton() {
            className = Button::class.java.name
        }

        fun setupAccessibility() {
            binding.radioSubtitle.describeAccessibilityInfo { info ->
                info.describeButton()
            }
        }
    }

    class ContractViewHolder(
        private val binding: RadioItemBinding,
        private val itemCount: Int,
        private val onClickServiceContractHelp: (contract: ProtectionPlan) -> Unit,
        private val updateRadioButtonSelection: ((ProtectionPlan) -> Unit),
        private val onContractChange: (contract: ProtectionPlan?) -> Unit
    ) : BaseContractViewHolder(binding.root) {
        override fun bind(position: Int, isSelected: Boolean, contract: ProtectionPlan) {
            // The first row hides the help title, since there is no plan to explain.
            if (position == 0) {
                binding.titleView.visibility = View.GONE
                binding.subtitleView.text = contract.description
            } else {
                binding.titleView.visibility = View.VISIBLE
                // An empty description clears the text, so a recycled holder never shows another
                // row's subtitle.
                if (contract.description.isNotEmpty()) {
                    // For a plan described as "Basic" priced 19.99, this shows "Basic $19.99".
                    binding.subtitleView.text = contract.description.plus(" $").plus(contract.retailPrice)
                } else {
                    binding.subtitleView.text = contract.description
                }
            }
            // Detaching the listener first keeps the programmatic check on a recycled holder from
            // firing the callback of the row it showed before.
            binding.radio.setOnCheckedChangeListener(null)
            binding.radio.isChecked = isSelected
            binding.radio.setOnCheckedChangeListener { _, isChecked: Boolean ->
                if (isChecked) {
                    // Only checks are handled; unchecking happens when the adapter rebinds the
                    // previously selected row.
                    onRadioChecked(contract, position)
                }
            }
            binding.titleView.setOnClickListener {
                onHelpClick(contract)
            }

            setupAccessibility()
        }

        private fun AccessibilityNodeInfo.describeHelpButton() {
            // Reads the subtitle as it stands when accessibility info is built, so the label names
            // the plan currently bound.
            text = binding.titleView.context.resources.getString(R.string.lblLearnMoreAbout, binding.subtitleView.text)
            className = Button::class.java.name
        }

        private fun AccessibilityNodeInfo.describeRadioButton() {
            // With 5 rows, the second row reads as 2 of 4; the count leaves out the last,
            // link-only row.
            text = binding.radio.context.resources.getString(R.string.lblChooseServiceContract, binding.subtitleView.text, absoluteAdapterPosition + 1, itemCount - 1)
        }

        private fun onHelpClick(contract: ProtectionPlan) {
            onClickServiceContractHelp(contract)
        }

        // The first row stands for "no contract", so it reports no selection.
        private fun onRadioChecked(contract: ProtectionPlan, position: Int) {
            updateRadioButtonSelection(contract)

            if(position != 0) {
                onContractChange(contract)
            } else {
                onContractChange(null)
            }
        }

        fun setupAccessibility() {
            binding.titleView.describeAccessibilityInfo { info -> info.describeHelpButton() }

            binding.radio.describeAccessibilityInfo { info -> info.describeRadioButton() }
        }
    }
}
