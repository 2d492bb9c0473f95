/*
 * Concrete binding for an image module layout, extending DorneZoComponentBinding. The constructor
 * maps the root plus five identified views. It passes the card, space, guideline and two component
 * layouts to the parent constructor, tags the root and marks itself dirty. No variables are bound,
 * so executeBindings only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.components.dornezo.DorneZoComponentLayout;
import com.evtetra.cms.modules.modules.flex.fleximageimage.DorneZoImageModuleLayout;

public class DorneZoImageModuleBinding
  extends DorneZoComponentBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with all bits set; invalidateAll in the constructor replaces it with 1.
   */
  private long dirtyFlags = -1L;
  private final DorneZoImageModuleLayout dorneZoImageModule;
  
  static
  {
    // Slot numbers index the mapBindings array; slot 0 is the root DorneZoImageModuleLayout, and
    // slots 4 and 5 are the first and second component layouts.
    sViewsWithIds.put(ViewIds.dorneZoImageCard, 1);
    sViewsWithIds.put(ViewIds.dorneZoImageGuideline, 2);
    sViewsWithIds.put(ViewIds.dorneZoImageSpace, 3);
    sViewsWithIds.put(ViewIds.dorneZoImageFirst, 4);
    sViewsWithIds.put(ViewIds.dorneZoImageSecond, 5);
  }
  
  public DorneZoImageModuleBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Six slots: the root plus the five registered ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
  }
  
  private DorneZoImageModuleBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Arguments go card (slot 1), space (slot 3), guideline (slot 2), then slots 4 and 5, so the
    // indexes are not in sequence; any change to the id table must be mirrored in these casts.
    super(paramDataBindingComponent, paramView, 0, (CardView)paramArrayOfObject[1], (Space)paramArrayOfObject[3], (Guideline)paramArrayOfObject[2], (DorneZoComponentLayout)paramArrayOfObject[4], (DorneZoComponentLayout)paramArrayOfObject[5]);
    this.dorneZoImageModule = ((DorneZoImageModuleLayout)paramArrayOfObject[0]);
    // Clears the root's layout tag after mapping, then setRootTag links this binding to the
    // inflated view.
    this.dorneZoImageModule.setTag(null);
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
    // Accepts every id without storing anything, since no variables are bound.
    return true;
  }
}
