/*
 * Decides per view whether a decoration applies: only CartInStockModuleLayout views whose inStock
 * flag is true qualify, and the decoration argument is not consulted.
 */
package app.cart.decoration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import com.evtetra.views.shoppingcart.customviews.CartInStockModuleLayout;

public class CartInStockDecorationStrategy implements PerModuleDecorationStrategy {

    @Override
    public boolean shouldDecorate(RecyclerView.ItemDecoration state, View view) {
        return view instanceof CartInStockModuleLayout && ((CartInStockModuleLayout) view).inStock;
    }
}
