/*
 * Concrete binding for the two-text layout. mapBindings fills three slots, the root constraint
 * layout and the first and second text views, which go straight into the base class fields. With
 * no variables, the binding only tracks one dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.ViewIds;

public class TextPairBindingImpl
  extends TextPairBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with all bits set until invalidateAll in the constructor sets it to 1.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    // Slots 1 and 2 match the casts in the private constructor; slot 0 is the root.
    sViewsWithIds.put(ViewIds.textPairFirst, 1);
    sViewsWithIds.put(ViewIds.textPairSecond, 2);
  }
  
  public TextPairBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  private TextPairBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (ConstraintLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2]);
    // rootLayout is the slot-0 root, so this clears the layout tag mapBindings used, before
    // setRootTag ties the binding to the view.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Returns true for any id while storing nothing.
    return true;
  }
}
