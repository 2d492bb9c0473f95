/*
 * Abstract binding base holding a RecyclerView and an AppCompat text view, each set once by a
 * subclass; PopularSearchBindingImpl passes its list and title here.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends androidx.databinding.ViewDataBinding {

  public final RecyclerView recyclerView;

  public final AppCompatTextView textView;

  protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView recyclerView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
