/*
 * Binds a tall container module layout: a TallContainerModuleLayout root with a card, module
 * header, RecyclerView, divider and call-to-action button, exposed through
 * TallContainerModuleBindingBase. The root is found by its binding tag and the other five views
 * through the static id table. Nothing is bound, so executeBindings only clears the pending flag
 * that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.zaldator.tallcontainer.TallContainerModuleLayout;
import com.evtetra.views.ModuleHeaderView;

public class TallContainerModuleBinding extends TallContainerModuleBindingBase {
   private static final IncludedLayouts includedLayouts = null;
   private static final SparseIntArray viewIdsSparse = new SparseIntArray();
   /**
    * Starts at -1, so hasPendingBindings is true until the first executeBindings resets it to 0.
    */
   private long dirtyFlags = -1;

   public TallContainerModuleBinding(DataBindingComponent component, View view) {
      // Six slots: slot 0 is the tagged root and slots 1 to 5 come from viewIdsSparse.
      this(component, view, mapBindings(component, view, 6, includedLayouts, viewIdsSparse));
   }

   @Override
   public boolean setVariable(int fieldId, Object value) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }

   private TallContainerModuleBinding(DataBindingComponent component, View view, Object[] boundValues) {
      // Arguments follow the base constructor's parameter order. For example, the divider at slot
      // 4 comes first and the root at slot 0 comes fifth.
      super(component, view, 0, (View) boundValues[4], (CardView) boundValues[1], (ModuleHeaderView) boundValues[2], (AppCompatButton) boundValues[5], (TallContainerModuleLayout) boundValues[0], (RecyclerView) boundValues[3]);
      // The root is the only view found by tag, so its tag is the only one cleared.
      this.tallContainer.setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   static {
      // Shares moduleHeader and moduleDivider with the carousel module's table. The card, recycler
      // and button use their own ids, and each index must match its cast in the private
      // constructor.
      viewIdsSparse.put(ViewIds.tallContainerCard, 1);
      viewIdsSparse.put(ViewIds.moduleHeader, 2);
      viewIdsSparse.put(ViewIds.tallContainerRecycler, 3);
      viewIdsSparse.put(ViewIds.moduleDivider, 4);
      viewIdsSparse.put(ViewIds.tallContainerCtaButton, 5);
   }
}
