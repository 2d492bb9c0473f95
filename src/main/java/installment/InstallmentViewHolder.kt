package installment

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BarrierBinding
import app.resources4.ResourceIds
import com.evtetra.common.utils.price.PriceFormatter
import java.math.BigDecimal
import installmentdata.InstallmentItem

/**
 * Fills one installment row; every view is set on each bind, so recycled rows keep no stale text.
 */
internal class InstallmentViewHolder(
    private val binding: BarrierBinding,
    private val priceFormatter: PriceFormatter
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The count string gets installmentCount as its format argument.
     */
    fun bind(installmentItem: InstallmentItem) {
        binding.labelView.text = installmentItem.label
        binding.priceView.text = formatPrice(installmentItem.price)
        binding.installmentCountView.text =
            itemView.context.getString(ResourceIds.installmentCount, installmentItem.installmentCount)
        bindOriginalPrice(installmentItem)
        bindPromo(installmentItem)
    }

    private fun bindOriginalPrice(installmentItem: InstallmentItem) {
        when {
            // Zero or negative means there is no original price, so a placeholder string is shown
            // instead.
            installmentItem.originalPrice > 0.0 ->
                binding.originalPriceView.text = formatPrice(installmentItem.originalPrice)

            else ->
                binding.originalPriceView.setText(ResourceIds.installmentNoOriginalPrice)
        }
    }

    /**
     * The promo format takes the formatted amount first and then the promo text.
     */
    @SuppressLint("StringFormatInvalid")
    private fun bindPromo(installmentItem: InstallmentItem) {
        when {
            // Hidden unless there is non-blank text and a positive amount; an amount of 0.0 hides
            // it.
            installmentItem.promoText.isNullOrBlank() || installmentItem.promoAmount <= .0 ->
                binding.promoView.visibility = View.GONE
            else -> {
                binding.promoView.visibility = View.VISIBLE
                binding.promoView.text = itemView.context.getString(ResourceIds.installmentPromoText,
                    formatPrice(installmentItem.promoAmount),
                    installmentItem.promoText
                )
            }
        }
    }

    /**
     * BigDecimal(double) keeps the exact binary value, for example 0.1 becomes
     * 0.1000000000000000055...; rounding is left to the formatter.
     */
    private fun formatPrice(amount: Double): String =
        priceFormatter.format(BigDecimal(amount))
}
