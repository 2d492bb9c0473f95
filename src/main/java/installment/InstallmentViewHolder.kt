/*
 * Binds one installment row. It fills the label, price and count, and it shows either the original
 * price or a fallback text. The promo note appears only when both promo text and promo amount are
 * present. Every amount goes through BigDecimal to the shared formatter.
 */
package installment

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BarrierBinding
import app.resources4.ResourceIds
import com.evtetra.common.utils.price.PriceFormatter
import java.math.BigDecimal
import installmentdata.InstallmentItem

internal class InstallmentViewHolder(
    private val binding: BarrierBinding,
    private val priceFormatter: PriceFormatter
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The count string gets installmentCount as its format argument. The row's texts go to the
     * barrier row's views in their order: label, value, title, subtitle, note.
     */
    fun bind(installmentItem: InstallmentItem) {
        binding.label.text = installmentItem.label
        binding.value.text = formatPrice(installmentItem.price)
        binding.title.text =
            itemView.context.getString(ResourceIds.installmentCount, installmentItem.installmentCount)
        bindOriginalPrice(installmentItem)
        bindPromo(installmentItem)
    }

    private fun bindOriginalPrice(installmentItem: InstallmentItem) {
        when {
            // An original price of zero or less counts as missing; for example 0.0 shows the
            // no-original-price string instead of a formatted amount.
            installmentItem.originalPrice > 0.0 ->
                binding.subtitle.text = formatPrice(installmentItem.originalPrice)

            else ->
                binding.subtitle.setText(ResourceIds.installmentNoOriginalPrice)
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun bindPromo(installmentItem: InstallmentItem) {
        when {
            // The note is hidden when the text is null, empty or whitespace, or when the amount is
            // zero or less, so text with an amount of 0.0 stays hidden. The other branch sets
            // VISIBLE because a recycled holder may have been hidden before.
            installmentItem.promoText.isNullOrBlank() || installmentItem.promoAmount <= .0 ->
                binding.note.visibility = View.GONE
            else -> {
                binding.note.visibility = View.VISIBLE
                binding.note.text = itemView.context.getString(ResourceIds.installmentPromoText,
                    formatPrice(installmentItem.promoAmount),
                    installmentItem.promoText
                )
            }
        }
    }

    /**
     * BigDecimal(Double) keeps the double's exact binary value, so 0.1 becomes
     * 0.1000000000000000055..., and the formatter receives that exact value.
     */
    private fun formatPrice(amount: Double): String =
        priceFormatter.format(BigDecimal(amount))
}
