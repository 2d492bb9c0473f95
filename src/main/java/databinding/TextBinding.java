/*
 * Abstract binding base holding a single TextView, supplied by TextBindingImpl, which uses the
 * layout's root view for it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBinding extends androidx.databinding.ViewDataBinding {

  public final TextView textView;

  protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
