/*
 * Holds the three views of a quick links module, namely the outer layout, a card and a column
 * recycler. They are final fields assigned once by the constructor. No variables are declared, so
 * the subclass only maps these views and tracks a pending-rebind flag.
 */
package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.evtetra.cms.modules.customviews.EqualColumnRecyclerView;
import com.evtetra.cms.modules.modules.quicklinks.QuickLinksModuleLayout;

import androidx.databinding.ViewDataBinding;

public abstract class QuickLinksBaseBinding extends ViewDataBinding {
  public final CardView card;

  public final QuickLinksModuleLayout quickLinksLayout;

  public final EqualColumnRecyclerView recycler;

  protected QuickLinksBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, QuickLinksModuleLayout quickLinksLayout, EqualColumnRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.quickLinksLayout = quickLinksLayout;
    this.recycler = recycler;
  }
}
