/*
 * Binds a layout whose root is a ConstraintLayout holding one button and two text views, and
 * exposes those views through the fields of ButtonTextBindingBase. No variable or observable field
 * is bound, so the binding only tracks whether a rebind is pending. The public constructor finds
 * the views with mapBindings. The private constructor then stores them, attaches the binding to
 * the root and marks everything dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtetra.cms.ViewIds;

public class ButtonTextBinding extends ButtonTextBindingBase {
   private static final IncludedLayouts includedLayouts = null;
   /**
    * Maps view ids to slots in the array returned by mapBindings. It is filled once in the static
    * block, before any instance is built.
    */
   private static final SparseIntArray viewIdsSparse = new SparseIntArray();
   /**
    * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
    * constructor's invalidateAll runs.
    */
   private long dirtyFlags = -1;
   private final ConstraintLayout constraintRoot;

   public ButtonTextBinding(DataBindingComponent component, View view) {
      // mapBindings fills four slots. Slot 0 is the root, found through its binding tag, and slots
      // 1 to 3 are found through viewIdsSparse.
      this(component, view, mapBindings(component, view, 4, includedLayouts, viewIdsSparse));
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
         // Nothing is bound, so running the bindings only clears the pending state under the same
         // lock that hasPendingBindings reads.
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

   private ButtonTextBinding(DataBindingComponent component, View view, Object[] boundValues) {
      // Slot order comes from the id table: slot 1 is the button, slot 2 the headline and slot 3
      // the description.
      super(component, view, 0, (Button) boundValues[1], (TextView) boundValues[2], (TextView) boundValues[3]);
      this.constraintRoot = (ConstraintLayout) boundValues[0];
      // Clears the binding tag on the root once it has been read into the array, then setRootTag
      // links this binding to the inflated view.
      this.constraintRoot.setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   static {
      viewIdsSparse.put(ViewIds.actionButton, 1);
      viewIdsSparse.put(ViewIds.headlineText, 2);
      viewIdsSparse.put(ViewIds.descriptionText, 3);
   }
}
