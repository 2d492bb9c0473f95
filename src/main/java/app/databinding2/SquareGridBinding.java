/*
 * Abstract binding for a square grid item layout. It holds final references to the grid layout,
 * image, text container, title and description. It also holds the item model and ResultCallback
 * presenter variables, which the subclass stores.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout5.ResultCallback;
import com.evtetra.common.widgets.SquareGridLayout;
import staticcontentmodel.ItemModel;

public abstract class SquareGridBinding
  extends ViewDataBinding
{
  public final SquareGridLayout gridLayout;
  public final ImageView imageView;
  /**
   * Filled by the subclass's setItem and kept so a click can read the current item later.
   */
  protected ItemModel item;
  protected ResultCallback presenter;
  public final TextView staticContentItemDescription;
  public final LinearLayout textContainer;
  public final TextView staticContentItemTitle;
  
  protected SquareGridBinding(Object paramObject, View paramView, int paramInt, SquareGridLayout paramSquareGridLayout, LinearLayout paramLinearLayout, TextView paramTextView1, ImageView paramImageView, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.gridLayout = paramSquareGridLayout;
    this.textContainer = paramLinearLayout;
    this.staticContentItemTitle = paramTextView1;
    this.imageView = paramImageView;
    this.staticContentItemDescription = paramTextView2;
  }
  
  /**
   * Abstract so callers holding this base type can set the presenter; SquareGridBindingImpl's
   * version also sets a dirty bit and notifies the property change.
   */
  public abstract void setPresenter(ResultCallback paramResultCallback);
}
