/*
 * Abstract binding for a layout with two text views under a constraint layout root, with static
 * helpers that inflate the layout through the data binding library.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.StyleIds;

public abstract class TextPairBinding
  extends ViewDataBinding
{
  public final TextView firstText;
  public final ConstraintLayout rootLayout;
  public final TextView secondText;
  
  protected TextPairBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramConstraintLayout;
    this.firstText = paramTextView1;
    this.secondText = paramTextView2;
  }
  
  public static TextPairBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Uses the library's default binding component and forwards the boolean as the
    // attach-to-parent flag.
    return (TextPairBinding)inflateInternal(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static TextPairBinding inflateInternal(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // Inflates the resource StyleIds.textPair and casts whatever binding the library creates for
    // it to this type.
    return (TextPairBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, StyleIds.textPair, paramViewGroup, paramBoolean, paramObject);
  }
}
