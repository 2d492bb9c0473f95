/*
 * Abstract binding base that holds five views from a module header layout: a container, a card, an
 * action button, a list and a ModuleHeaderView. A subclass constructor supplies them once and they
 * stay final; no variables or binding logic are declared here.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.views.ModuleHeaderView;

public abstract class ModuleHeaderBinding extends androidx.databinding.ViewDataBinding {

  public final View container;

  public final CardView cardView;

  public final AppCompatButton actionButton;

  public final RecyclerView recyclerView;

  public final ModuleHeaderView header;

  protected ModuleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                View container, CardView cardView, AppCompatButton actionButton,
                                RecyclerView recyclerView, ModuleHeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.header = header;
  }
}
