/*
 * Holds a square grid item's button and grid layout, plus the presenter and product link that a
 * subclass stores through the abstract setters. Static factories inflate the grid item layout. The
 * three-argument inflate fetches the library's default binding component and delegates to the
 * overload that takes an explicit component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.evtetra.cms.StyleIds;
import com.evtetra.common.widgets.SquareGridLayout;
import app.checkout5.ResultCallback;
import app.model.ProductLink;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SquareGridBaseBinding extends ViewDataBinding {
  public final ImageButton button;

  public final SquareGridLayout grid;

  protected ResultCallback presenter;

  /**
   * Stays null until setItem runs; the concrete binding passes it to the presenter on click.
   */
  protected ProductLink item;

  protected SquareGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton button, SquareGridLayout grid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.grid = grid;
  }

  public abstract void setPresenter(ResultCallback presenter);

  public abstract void setItem(ProductLink item);

  public static SquareGridBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the grid item layout using the given binding component.
   */
  @Deprecated
  public static SquareGridBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding created for this layout does not extend
    // this type. When attachToRoot is true, the inflated view is added to root.
    return (SquareGridBaseBinding) ViewDataBinding.inflateInternal(inflater, StyleIds.grid_item, root, attachToRoot, component);
  }
}
