/*
 * Binds a title header layout that has more than one root. It holds a divider view and a title
 * TextView, passed to the PersonalizationHeaderBinding constructor. No variables are bound, so the
 * binding only tracks whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ModuleTitleBinding extends PersonalizationHeaderBinding {

   private static final IncludedLayouts includedLayouts = null;
   /**
    * Null here means neither view is found by id. Both of the two slots must come from binding
    * tags.
    */
   private static final SparseIntArray viewIdsSparse = null;
   private long dirtyFlags = -1;

   public ModuleTitleBinding(DataBindingComponent component, View[] views) {
      this(component, views, mapBindings(component, views, 2, includedLayouts, viewIdsSparse));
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

   private ModuleTitleBinding(DataBindingComponent component, View[] views, Object[] boundValues) {
      // Slot 1 becomes the divider and slot 0 becomes the title. This order is fixed by the tags
      // in the layout, not by an id table.
      super(component, views[0], 0, (View) boundValues[1], (TextView) boundValues[0]);
      // Both views carried binding tags, so both are cleared once they are in the array.
      dividerView.setTag(null);
      titleText.setTag(null);
      // Links every root in views to this binding, not only views[0], which is the one passed up
      // as the root.
      setRootTag(views);
      invalidateAll();
   }
}
