/*
 * Image list adapter for ProductVariant items that chooses a view id according to each variant's
 * selected flag.
 */
package ui;

import com.evtetra.cms.ViewIds;

import image.preload.ImageListAdapter;
import app.image3.ImageRequest;
import app.model.product.ProductVariant;

public class ItemViewTypeAdapter extends ImageListAdapter<ProductVariant> {
  @Override
  public int getImageId(int position) {
    // A selected variant maps to ViewIds.selectedItemView and any other variant maps to
    // ViewIds.itemView, so only two view ids ever come back.
    return items.get(position).selected ? ViewIds.selectedItemView : ViewIds.itemView;
  }

  @Override
  protected ImageRequest toImageModel(ProductVariant productVariant) {
    return productVariant.details.shippingInfo;
  }
}
