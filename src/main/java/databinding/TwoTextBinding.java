/*
 * Abstract binding base holding two AppCompat text views, each set once by a subclass;
 * RecentSearchHeaderBindingImpl passes its text as the first and its title as the second.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
