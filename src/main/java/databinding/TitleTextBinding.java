/*
 * Abstract binding base for a title layout: it holds the AppCompat title view and the text
 * variable, leaves setText to the subclass, and offers static inflate helpers. The three-argument
 * inflate uses the default binding component. The four-argument one inflates the layout id
 * StringIds.titleText through ViewDataBinding and casts the result, so the cast fails if that
 * layout yields another binding type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.plp5.StringIds;

public abstract class TitleTextBinding extends androidx.databinding.ViewDataBinding {

  public final AppCompatTextView titleView;

  /**
   * Last value given to setText; the subclass reads it when bindings run.
   */
  protected String text;

  protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
  public abstract void setText(String text);

  public static TitleTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ((TitleTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, StringIds.titleText, root, attachToRoot, bindingComponent));
  }
}
