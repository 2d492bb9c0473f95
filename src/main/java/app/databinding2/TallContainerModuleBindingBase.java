/*
 * Declares the views of a tall container module as public final fields: divider, card, header,
 * call-to-action button, the TallContainerModuleLayout root and its RecyclerView. A subclass
 * supplies each one once through the constructor, after it has found them in the inflated layout.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.cms.modules.modules.zaldator.tallcontainer.TallContainerModuleLayout;
import com.evtetra.views.ModuleHeaderView;

public abstract class TallContainerModuleBindingBase extends ViewDataBinding {

   protected TallContainerModuleBindingBase(Object component, View view, int fieldCount, View dividerView, CardView cardView, ModuleHeaderView headerView, AppCompatButton ctaButton,
                                            TallContainerModuleLayout tallContainer, RecyclerView carouselRecycler) {
      super(component, view, fieldCount);
      this.dividerView = dividerView;
      this.cardView = cardView;
      this.headerView = headerView;
      this.ctaButton = ctaButton;
      this.tallContainer = tallContainer;
      this.carouselRecycler = carouselRecycler;
   }

   public final View dividerView;
   public final CardView cardView;
   public final ModuleHeaderView headerView;
   public final AppCompatButton ctaButton;
   /**
    * The root of the module layout. The subclass clears its binding tag after construction.
    */
   public final TallContainerModuleLayout tallContainer;
   public final RecyclerView carouselRecycler;
}
