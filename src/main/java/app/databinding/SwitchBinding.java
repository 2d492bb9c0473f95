/*
 * Abstract binding base for a toggle row. It exposes an included label binding, a divider view, a
 * SwitchCompat, a description TextView and the container LinearLayout, all set once by the
 * constructor, and passes the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {
  @NonNull
  public final LabelBinding2 labelBinding;

  @NonNull
  public final View divider;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout container;

  protected SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelBinding2 labelBinding, View divider, SwitchCompat toggle, TextView description,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelBinding = labelBinding;
    this.divider = divider;
    this.toggle = toggle;
    this.description = description;
    this.container = container;
  }
}
