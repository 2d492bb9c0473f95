/*
 * Abstract data-binding class for the aspect-ratio image layout. It holds final references to the
 * layout's title text, image view and frame container. Its static helpers inflate that layout
 * through the data binding library and return the result typed as this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.StyleIds;
import com.evtetra.common.widgets.AspectRatioImageView;

public abstract class AspectRatioImageBinding
  extends ViewDataBinding
{
  public final FrameLayout container;
  public final AspectRatioImageView image;
  public final TextView titleText;
  
  /**
   * Arguments arrive as title, image, container, which is not the order the fields are declared
   * in; a subclass supplies them from its mapped view array.
   */
  protected AspectRatioImageBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView, AspectRatioImageView paramAspectRatioImageView, FrameLayout paramFrameLayout)
  {
    super(paramObject, paramView, paramInt);
    this.titleText = paramTextView;
    this.image = paramAspectRatioImageView;
    this.container = paramFrameLayout;
  }
  
  public static AspectRatioImageBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Uses the library's default binding component and forwards the boolean as the
    // attach-to-parent flag of the inflation.
    return inflateInternal(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AspectRatioImageBinding inflateInternal(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // Inflates the resource StyleIds.aspectRatioImage and casts whatever binding the library
    // creates for it to this type.
    return (AspectRatioImageBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, StyleIds.aspectRatioImage, paramViewGroup, paramBoolean, paramObject);
  }
}
