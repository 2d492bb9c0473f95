/*
 * This is the reverse of ExcludePaymentOfferDecoration: decorations apply only to
 * PaymentOfferModuleLayout views, whatever decoration is passed in.
 */
package app.rallevia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.common.interfaces.PerModuleDecorationStrategy
import com.evtetra.views.paymentoffers.customviews.PaymentOfferModuleLayout

class IncludePaymentOfferDecoration : PerModuleDecorationStrategy {
    override fun shouldDecorate(decoration: RecyclerView.ItemDecoration, view: View): Boolean {
        return view is PaymentOfferModuleLayout
    }
}
