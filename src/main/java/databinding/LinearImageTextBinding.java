/*
 * Abstract binding base with the same three view kinds as ImageTextLinearBinding, but in layout,
 * image, text order. LinearImageTextBindingImpl passes its root row as the linear layout, and all
 * three are set once in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LinearImageTextBinding extends androidx.databinding.ViewDataBinding {

  public final LinearLayout linearLayout;

  public final ImageView imageView;

  public final TextView textView;

  protected LinearImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout linearLayout, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.textView = textView;
  }
}
