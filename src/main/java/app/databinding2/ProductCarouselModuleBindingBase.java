/*
 * Declares the views of a product carousel module as public final fields: divider, card, header,
 * call-to-action button, the ProductCarouselModuleLayout root and its RecyclerView. A subclass
 * supplies each view once through the constructor, after it has located them in the inflated
 * layout.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.cms.modules.modules.productcarousel.ProductCarouselModuleLayout;
import com.evtetra.views.ModuleHeaderView;

public abstract class ProductCarouselModuleBindingBase extends ViewDataBinding {

   protected ProductCarouselModuleBindingBase(Object component, View view, int fieldCount, View dividerView, CardView cardView, ModuleHeaderView headerView, AppCompatButton ctaButton,
                                              ProductCarouselModuleLayout carouselModule, RecyclerView carouselRecycler) {
      super(component, view, fieldCount);
      this.dividerView = dividerView;
      this.cardView = cardView;
      this.headerView = headerView;
      this.ctaButton = ctaButton;
      this.carouselModule = carouselModule;
      this.carouselRecycler = carouselRecycler;
   }

   public final View dividerView;
   public final CardView cardView;
   public final ModuleHeaderView headerView;
   public final AppCompatButton ctaButton;
   /**
    * The root of the module layout. Subclasses clear its binding tag after construction.
    */
   public final ProductCarouselModuleLayout carouselModule;
   public final RecyclerView carouselRecycler;
}
