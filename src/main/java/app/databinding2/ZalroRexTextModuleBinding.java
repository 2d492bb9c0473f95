/*
 * Binds the ZalroRex text module layout: a ZalroRexTextModuleLayout root with a card, a divider
 * and two ZalroRexModuleTextComponent views for title and body. The views are exposed through
 * ZalroRexModuleBindingBase, and the root is kept in a private field. No variables are bound, so a
 * rebind only clears the pending flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.components.zalrorex.ZalroRexModuleTextComponent;
import com.evtetra.cms.modules.modules.flex.flextexttext.ZalroRexTextModuleLayout;

public class ZalroRexTextModuleBinding extends ZalroRexModuleBindingBase {
   private static final IncludedLayouts includedLayouts = null;
   private static final SparseIntArray viewIdsSparse = new SparseIntArray();
   private long dirtyFlags = -1;
   /**
    * The base class has no field for the root, so the root is stored here and is only reachable
    * inside this class.
    */
   private final ZalroRexTextModuleLayout textModule;

   public ZalroRexTextModuleBinding(DataBindingComponent component, View view) {
      // Five slots: slot 0 is the tagged root and slots 1 to 4 come from the ids in the static
      // block.
      this(component, view, mapBindings(component, view, 5, includedLayouts, viewIdsSparse));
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

   private ZalroRexTextModuleBinding(DataBindingComponent component, View view, Object[] boundValues) {
      // This layout has no Space or Guideline, so the base fields spacer and guideline are set to
      // null. Code that reads them through this binding must check for null.
      super(component, view, 0, (CardView) boundValues[1], (View) boundValues[3], null, null, (ZalroRexModuleTextComponent) boundValues[2], (ZalroRexModuleTextComponent) boundValues[4]);
      // Stores the root before clearing its binding tag, because the base constructor did not keep
      // it.
      this.textModule = (ZalroRexTextModuleLayout) boundValues[0];
      this.textModule.setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   static {
      // Each index must match the cast in the private constructor. For example, slot 2 is cast to
      // ZalroRexModuleTextComponent and passed as titleText.
      viewIdsSparse.put(ViewIds.zalroRexCard, 1);
      viewIdsSparse.put(ViewIds.zalroRexTitle, 2);
      viewIdsSparse.put(ViewIds.zalroRexDivider, 3);
      viewIdsSparse.put(ViewIds.zalroRexBody, 4);
   }
}
