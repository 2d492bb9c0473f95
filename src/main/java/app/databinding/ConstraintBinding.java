/*
 * Abstract binding base that keeps a ConstraintLayout from the inflated view tree in a public
 * final field and passes the other constructor arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected ConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
