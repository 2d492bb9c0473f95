/*
 * Binds the square grid button layout to a ProductGridViewHolder and sends close-button clicks to
 * that holder's notifyClick. setViewModel stores the model and marks bit 1 dirty. invalidateAll
 * sets bit 2, and executeBindings attaches the single click listener built in the constructor when
 * that bit is set. All reads and writes of dirtyFlags happen under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;

import app.listeners.ClickDispatcher;
import com.evtetra.cms.BindingIds;
import com.evtetra.common.widgets.SquareGridLayout;
import productgrid.ProductGridViewHolder;

public class ImageButtonBindingImpl extends ImageButtonBindingBase implements ClickDispatcher.ClickHandler {
   private static final IncludedLayouts includedLayouts = null;
   /**
    * With no id table, both slots must come from binding tags: slot 0 is the grid root and slot 1
    * the close button.
    */
   private static final SparseIntArray viewIdsSparse = null;
   private long dirtyFlags = -1;
   private final SquareGridLayout gridLayout;
   private final View.OnClickListener clickListener;

   public ImageButtonBindingImpl(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 2, includedLayouts, viewIdsSparse));
   }

   @Override
   public boolean setVariable(int fieldId, Object value) {
      // Only the viewModel id is accepted. Any other id returns false, so the caller knows the
      // variable does not belong to this layout.
      if (BindingIds.viewModel == fieldId) {
         setViewModel((ProductGridViewHolder) value);
         return true;
      }
      return false;
   }

   @Override
   public void setViewModel(ProductGridViewHolder viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Sets bit 1 with OR, so a pending bit 2 from invalidateAll is kept. For example, 2
         // becomes 3.
         this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(BindingIds.viewModel);
      super.requestRebind();
   }

   @Override
   public final void handleClick(int position, View view) {
      // Copies the field to a local first, so a setViewModel(null) between the null check and the
      // call cannot cause a NullPointerException.
      ProductGridViewHolder viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.notifyClick();
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Reads and clears the flags in one locked step, so a change that arrives during the bind
         // is saved for the next pass and not lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // flag 2 is only set by invalidateAll, so the listener is attached on a full rebind
      if ((dirtyFlags & 2L) != 0) {
         this.closeButton.setOnClickListener(this.clickListener);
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
         // Replaces the flags rather than adding to them, so a pending bit 1 is dropped. For
         // example, 1 becomes 2. Only the listener setup depends on bit 2.
         this.dirtyFlags = 2L;
      }
      requestRebind();
   }

   private ImageButtonBindingImpl(DataBindingComponent component, View view, Object[] boundValues) {
      super(component, view, 0, (ImageButton) boundValues[1]);
      this.gridLayout = (SquareGridLayout) boundValues[0];
      this.gridLayout.setTag(null);
      this.closeButton.setTag(null);
      setRootTag(view);
      // Built before invalidateAll, so the final listener already exists when the scheduled
      // executeBindings attaches it. The 1 passed here is the id this dispatcher hands back to
      // handleClick as position.
      this.clickListener = new ClickDispatcher(this, 1);
      invalidateAll();
   }
}
