/*
 * Abstract binding for a static content module. It holds the card, module header, button and
 * module layout, plus three nested SquareGridBinding objects for included grid items, each with
 * its own item and presenter. It declares no variables or inflate helpers.
 */
package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evtetra.cms.modules.modules.staticcontent.StaticContentModuleLayout;
import com.evtetra.views.ModuleHeaderView;

public abstract class StaticContentBinding
  extends ViewDataBinding
{
  public final MaterialButton staticContentButton;
  public final CardView cardView;
  public final StaticContentModuleLayout contentLayout;
  /**
   * Included item bindings; their items and presenters are set on each of them separately, since
   * this class binds nothing itself.
   */
  public final SquareGridBinding firstItem;
  public final ModuleHeaderView header;
  public final SquareGridBinding secondItem;
  public final View rootView;
  public final SquareGridBinding thirdItem;
  
  /**
   * Argument order is root view, card, header, button, first item, module layout, second item,
   * third item. The three item bindings share a type, so swapping them compiles but reorders the
   * grid.
   */
  protected StaticContentBinding(Object paramObject, View paramView1, int paramInt, View paramView2, CardView paramCardView, ModuleHeaderView paramModuleHeaderView, MaterialButton paramMaterialButton, SquareGridBinding paramSquareGridBinding1, StaticContentModuleLayout paramStaticContentModuleLayout, SquareGridBinding paramSquareGridBinding2, SquareGridBinding paramSquareGridBinding3)
  {
    super(paramObject, paramView1, paramInt);
    this.rootView = paramView2;
    this.cardView = paramCardView;
    this.header = paramModuleHeaderView;
    this.staticContentButton = paramMaterialButton;
    this.firstItem = paramSquareGridBinding1;
    this.contentLayout = paramStaticContentModuleLayout;
    this.secondItem = paramSquareGridBinding2;
    this.thirdItem = paramSquareGridBinding3;
  }
}
