/*
 * Abstract binding base holding an image, a text view and a linear layout supplied by a subclass;
 * SearchHistoryBindingImpl fills them from slots 3, 2 and 1 of its bindings array. It holds no
 * variables or logic.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ImageTextLinearBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView imageView;

  public final TextView textView;

  public final LinearLayout linearLayout;

  protected ImageTextLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageView, TextView textView, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.linearLayout = linearLayout;
  }
}
