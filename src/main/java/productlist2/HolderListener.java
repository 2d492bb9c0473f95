/*
 * Callbacks from BaseProductAdapter when an expandable holder is created or attached, and to
 * report the current featured holder.
 */
package productlist2;

import app.product.ui.ExpandableProductViewHolder;

public interface HolderListener {
    void onHolderBound(ExpandableProductViewHolder holder);

    void onHolderAttached(int position);

    void onHolderCreated(ExpandableProductViewHolder item);
}
