/*
 * Abstract binding base that exposes one ImageView from the inflated tree; a subclass finds that
 * view and passes it in, and the other arguments go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
