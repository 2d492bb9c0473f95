package app.cart.decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.common.interfaces.PerModuleDecorationStrategy
import com.evtetra.views.common.customviews.CommonHeaderSectionLayout

/**
 * Checks if the given ItemDecoration should decorate the specified View.
 * This implementation makes sure ONLY headers have dividers
 */
class HeaderSectionDecorationStrategy : PerModuleDecorationStrategy {

    /**
     * Nullable parameters are accepted; a null view is not a header and so is not decorated.
     */
    override fun shouldDecorate(decoration: RecyclerView.ItemDecoration?, view: View?) =
            view is CommonHeaderSectionLayout
}
