/*
 * Holds the six views of an image grid module: background, card, button, header, grid layout and a
 * column recycler. They are final fields set once by the constructor, so subclasses and callers
 * can reach them without lookups. No variables or setters are declared, so nothing here updates
 * the views.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.evtetra.cms.modules.customviews.EqualColumnRecyclerView;
import com.evtetra.cms.modules.modules.imagegrid.ImageGridModuleLayout;
import com.evtetra.views.ModuleHeaderView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBaseBinding extends ViewDataBinding {
  public final View background;

  public final CardView card;

  public final AppCompatButton button;

  public final ModuleHeaderView header;

  public final ImageGridModuleLayout grid;

  public final EqualColumnRecyclerView list;

  protected ImageGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, CardView card, AppCompatButton button, ModuleHeaderView header,
      ImageGridModuleLayout grid, EqualColumnRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.card = card;
    this.button = button;
    this.header = header;
    this.grid = grid;
    this.list = list;
  }
}
