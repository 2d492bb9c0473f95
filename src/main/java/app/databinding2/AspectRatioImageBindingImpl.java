/*
 * Concrete binding for the aspect-ratio image layout. The public constructor has mapBindings
 * collect the root and three identified views, and the private one hands them to the base class
 * and marks the binding dirty. The layout has no variables, so executeBindings applies nothing and
 * only clears the dirty flag, after which hasPendingBindings reports false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.ViewIds;
import com.evtetra.common.widgets.AspectRatioImageView;

public class AspectRatioImageBindingImpl
  extends AspectRatioImageBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 1 before
   * the binding is used.
   */
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
  
  static
  {
    // Each view id maps to its slot in the array built by mapBindings, with slot 0 the root, so
    // these numbers must match the casts in the private constructor.
    sViewsWithIds.put(ViewIds.aspectRatioTitle, 1);
    sViewsWithIds.put(ViewIds.aspectRatioContainer, 2);
    sViewsWithIds.put(ViewIds.aspectRatioImage, 3);
  }
  
  public AspectRatioImageBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Four slots: the root plus the three ids registered in the static block.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  private AspectRatioImageBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[1], (AspectRatioImageView)paramArrayOfObject[3], (FrameLayout)paramArrayOfObject[2]);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    // Clears the root's layout tag once mapping has read it; setRootTag then records this binding
    // on the root view so the library can find it from the view.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True from construction until the first executeBindings, read under the same lock the
      // writers use.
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
    // Reports every variable id as accepted while storing nothing.
    return true;
  }
}
