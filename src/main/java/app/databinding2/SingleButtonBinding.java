/*
 * Abstract binding for a single-button layout: a final button reference plus the click-handler and
 * text variables that the subclass stores and applies to the button.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding
  extends ViewDataBinding
{
  public final AppCompatButton button;
  protected View.OnClickListener clickHandler;
  protected String text;
  
  protected SingleButtonBinding(Object paramObject, View paramView, int paramInt, AppCompatButton paramAppCompatButton)
  {
    super(paramObject, paramView, paramInt);
    this.button = paramAppCompatButton;
  }
}
