/*
 * Abstract binding base holding an AppCompat image view and text view, each set once by a subclass
 * constructor; FeaturedProductListBindingImpl passes its featured image and title here.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ImageTextPairBinding extends androidx.databinding.ViewDataBinding {

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  protected ImageTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView imageView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}
