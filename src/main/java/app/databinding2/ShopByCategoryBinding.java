/*
 * Abstract data-binding class for a shop-by-category module. It exposes final references to its
 * card, module header, tab layout, recycler view and the module layout itself, and defines no
 * variables or inflate helpers.
 */
package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.evtetra.cms.modules.modules.shopbycategory.ShopByCategoryModuleLayout;
import com.evtetra.cms.modules.modules.shopbycategory.group.ShopByCategoryRecyclerView;
import com.evtetra.views.ModuleHeaderView;

public abstract class ShopByCategoryBinding
  extends ViewDataBinding
{
  public final CardView cardView;
  public final ModuleHeaderView moduleHeader;
  public final ShopByCategoryModuleLayout moduleLayout;
  public final ShopByCategoryRecyclerView recyclerView;
  public final TabLayout tabLayout;
  
  /**
   * In ShopByCategoryBindingImpl the module layout comes from slot 0, the mapped root, so this
   * field and the base root refer to the top of the layout.
   */
  protected ShopByCategoryBinding(Object paramObject, View paramView, int paramInt, CardView paramCardView, ModuleHeaderView paramModuleHeaderView, ShopByCategoryModuleLayout paramShopByCategoryModuleLayout, ShopByCategoryRecyclerView paramShopByCategoryRecyclerView, TabLayout paramTabLayout)
  {
    super(paramObject, paramView, paramInt);
    this.cardView = paramCardView;
    this.moduleHeader = paramModuleHeaderView;
    this.moduleLayout = paramShopByCategoryModuleLayout;
    this.recyclerView = paramShopByCategoryRecyclerView;
    this.tabLayout = paramTabLayout;
  }
}
