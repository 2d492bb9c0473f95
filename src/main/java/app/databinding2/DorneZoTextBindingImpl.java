/*
 * Concrete binding for the text module layout whose root is a DorneZoTextModuleLayout. It maps the
 * root and three identified views and fills only the card, component layout and text component in
 * the base class, then marks itself dirty. With no variables, executeBindings just resets the
 * dirty flag so hasPendingBindings turns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.components.dornezo.DorneZoComponentLayout;
import com.evtetra.cms.modules.components.zalrorex.DorneZoModuleTextComponent;
import com.evtetra.cms.modules.modules.flex.fleximagetext.DorneZoTextModuleLayout;

public class DorneZoTextBindingImpl
  extends DorneZoTextBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final DorneZoTextModuleLayout dorneZoText;
  /**
   * Starts with all bits set; the constructor's invalidateAll call replaces it with 1.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(ViewIds.dorneZoTextCard, 1);
    // The id dorneZoTextImage fills slot 2, which the private constructor casts to
    // DorneZoComponentLayout.
    sViewsWithIds.put(ViewIds.dorneZoTextImage, 2);
    sViewsWithIds.put(ViewIds.dorneZoTextComponent, 3);
  }
  
  public DorneZoTextBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Four slots: the root and the three registered ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  private DorneZoTextBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Spacer, root layout and guideline are passed as null, so those base fields are null on every
    // instance built here; the root is kept in dorneZoText instead.
    super(paramDataBindingComponent, paramView, 0, (CardView)paramArrayOfObject[1], null, (DorneZoComponentLayout)paramArrayOfObject[2], null, (DorneZoModuleTextComponent)paramArrayOfObject[3], null);
    this.dorneZoText = ((DorneZoTextModuleLayout)paramArrayOfObject[0]);
    // Removes the layout tag mapBindings read from the root, then setRootTag associates this
    // binding with the view.
    this.dorneZoText.setTag(null);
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
    // Returns true for any id and stores nothing.
    return true;
  }
}
