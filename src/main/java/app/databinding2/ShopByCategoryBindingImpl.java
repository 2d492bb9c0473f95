/*
 * Concrete binding for the shop-by-category module. mapBindings collects the root module layout
 * and four identified views, all passed to the base class. The root's tag is cleared and replaced
 * by the binding's root tag, and the binding is marked dirty. No variables exist, so
 * executeBindings only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.shopbycategory.ShopByCategoryModuleLayout;
import com.evtetra.cms.modules.modules.shopbycategory.group.ShopByCategoryRecyclerView;
import com.evtetra.views.ModuleHeaderView;

public class ShopByCategoryBindingImpl
  extends ShopByCategoryBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with all bits set until invalidateAll in the constructor sets it to 1.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    // Card, header, tabs and recycler take slots 1 to 4; slot 0 is reserved for the root.
    sViewsWithIds.put(ViewIds.shopByCategoryCard, 1);
    sViewsWithIds.put(ViewIds.shopByCategoryHeader, 2);
    sViewsWithIds.put(ViewIds.shopByCategoryTabs, 3);
    sViewsWithIds.put(ViewIds.shopByCategoryRecycler, 4);
  }
  
  public ShopByCategoryBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Five slots: the root plus the four registered ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  private ShopByCategoryBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 0 fills moduleLayout and slots 1, 2, 4, 3 fill card, header, recycler and tabs,
    // matching the base constructor's parameter order rather than slot order.
    super(paramDataBindingComponent, paramView, 0, (CardView)paramArrayOfObject[1], (ModuleHeaderView)paramArrayOfObject[2], (ShopByCategoryModuleLayout)paramArrayOfObject[0], (ShopByCategoryRecyclerView)paramArrayOfObject[4], (TabLayout)paramArrayOfObject[3]);
    // moduleLayout is the root here, so its layout tag is the one cleared before setRootTag ties
    // the binding to the view.
    this.moduleLayout.setTag(null);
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
    // Reports every id as accepted while storing nothing.
    return true;
  }
}
