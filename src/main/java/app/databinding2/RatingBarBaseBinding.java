/*
 * Holds a rating bar's icon image and its RatingBar widget as final fields. Both are set once by
 * the constructor for the concrete binding and for a parent binding that includes this layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

public abstract class RatingBarBaseBinding extends ViewDataBinding {
  public final ImageView image;

  public final RatingBar rating;

  protected RatingBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rating = rating;
  }
}
