/*
 * Holds the views of a product carousel tile as final fields, plus the nested binding of an
 * included rating bar. It also keeps the product that a subclass stores through setProduct. The
 * constructor takes its view arguments in a different order from the field declarations, so
 * callers must match arguments by parameter position.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetra.cms.modules.modules.productcarousel.ProductCarouselViewHolder;

import androidx.databinding.ViewDataBinding;

public abstract class ProductCarouselBaseBinding extends ViewDataBinding {
  public final TextView badge;

  public final CardView card;

  public final TextView discount;

  public final Flow flow;

  public final ImageView image;

  public final TextView oldPrice;

  public final TextView originalPrice;

  public final TextView price;

  public final TextView rating;

  /**
   * A child binding rather than a view; the subclass forwards its lifecycle owner, pending state
   * and invalidation to it.
   */
  public final RatingBarBaseBinding ratingBar;

  public final TextView reviews;

  public final TextView ribbon;

  public final TextView shipping;

  public final ConstraintLayout container;

  public final TextView title;

  /**
   * Stays null until setProduct runs; the subclass reads it when the card is clicked.
   */
  protected ProductCarouselViewHolder product;

  /**
   * Order: badge, discount, originalPrice, image, rating, shipping, title, reviews, ribbon, price,
   * container, flow, oldPrice, card, ratingBar. Swapping two TextView arguments still compiles but
   * puts views in the wrong fields.
   */
  protected ProductCarouselBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, TextView discount, TextView originalPrice, ImageView image, TextView rating,
      TextView shipping, TextView title, TextView reviews, TextView ribbon, TextView price,
      ConstraintLayout container, Flow flow, TextView oldPrice, CardView card,
      RatingBarBaseBinding ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.card = card;
    this.discount = discount;
    this.flow = flow;
    this.image = image;
    this.oldPrice = oldPrice;
    this.originalPrice = originalPrice;
    this.price = price;
    this.rating = rating;
    this.ratingBar = ratingBar;
    this.reviews = reviews;
    this.ribbon = ribbon;
    this.shipping = shipping;
    this.container = container;
    this.title = title;
  }

  public abstract void setProduct(ProductCarouselViewHolder product);
}
