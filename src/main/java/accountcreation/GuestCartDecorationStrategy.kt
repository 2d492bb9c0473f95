/*
 * Decides, for each RecyclerView item view, whether an item decoration is drawn, based on the cart
 * currently in storage. For a guest cart, views of the five exempt layout classes stay
 * undecorated; for any other cart, or when no cart data is loaded, only CircleImageLayout views
 * are skipped.
 */
package accountcreation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.common.interfaces.PerModuleDecorationStrategy
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CartBO
import com.evtetra.views.common.customviews.CommonImageWithTextLayout
import com.evtetra.views.common.customviews.CommonSingleTextViewModuleLayout
import com.evtetra.views.telsatia.customviews.CircleImageLayout
import com.evtetra.views.orderconfirmation.customviews.CustomerAccountCreationInformationModuleLayout
import com.evtetra.views.yourinformation.customviews.YourInformationPasswordModuleLayout
import resource.Resource

public class GuestCartDecorationStrategy(private val cartBOStorage: Storage<Resource<CartBO>>) :
        PerModuleDecorationStrategy {

    /**
     * Matched by exact runtime class, so subclasses of these layouts are still decorated in a
     * guest cart.
     */
    private val exemptViewClasses = setOf(
            CircleImageLayout::class.java,
            CommonImageWithTextLayout::class.java,
            CommonSingleTextViewModuleLayout::class.java,
            CustomerAccountCreationInformationModuleLayout::class.java,
            YourInformationPasswordModuleLayout::class.java)

    /**
     * Read afresh from storage on every call; false when the resource holds no data.
     */
    private val guesCart: Boolean
        get() = cartBOStorage.get().getData()?.cartType == CartBO.CartType.GUEST

    override fun shouldDecorate(decoration: RecyclerView.ItemDecoration, view: View): Boolean {
        return if (guesCart) exemptViewClasses.contains(view::class.java).not() else view !is CircleImageLayout
    }
}
