/*
 * Abstract binding base for the logo layout. It exposes one ImageView and two static inflate
 * helpers that build the concrete binding through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.StringIds;

public abstract class LogoImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  protected LogoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  @NonNull
  public static LogoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so callers that have no
    // component still go through the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // StringIds.logoImage is passed as the layout to inflate; attachToRoot decides whether the
    // result is added to root.
    return ViewDataBinding.<LogoImageBinding>inflateInternal(inflater, StringIds.logoImage, root, attachToRoot, component);
  }
}
