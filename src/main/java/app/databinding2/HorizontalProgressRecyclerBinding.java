/*
 * Binds a layout that has more than one root view. It holds a coordinator layout, a horizontal
 * progress bar, a frame, header and footer linear layouts, a scroll view and a RecyclerView, all
 * exposed through ProgressRecyclerBindingBase. No variables are bound, so executeBindings only
 * clears the pending flag. It differs from ProgressRecyclerBinding only in which array slot each
 * id maps to.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.progressbar.HorizontalProgressBar;

public class HorizontalProgressRecyclerBinding extends ProgressRecyclerBindingBase {
   private static final IncludedLayouts includedLayouts = null;
   private static final SparseIntArray viewIdsSparse = new SparseIntArray();
   private long dirtyFlags = -1;

   public HorizontalProgressRecyclerBinding(DataBindingComponent component, View[] views) {
      // mapBindings scans every root in views and fills seven slots. Slots 0 to 2 come from
      // binding tags and slots 3 to 6 come from viewIdsSparse.
      this(component, views, mapBindings(component, views, 7, includedLayouts, viewIdsSparse));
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

   private HorizontalProgressRecyclerBinding(DataBindingComponent component, View[] views, Object[] boundValues) {
      // Slot order here is 3 scroll view, 4 footer, 5 header and 6 recycler, matching the static
      // id table. It is not the same order that ProgressRecyclerBinding uses.
      super(component, views[0], 0, (CoordinatorLayout) boundValues[0], (HorizontalProgressBar) boundValues[2], (LinearLayout) boundValues[5], (FrameLayout) boundValues[1], (RecyclerView) boundValues[6], (LinearLayout) boundValues[4], (ScrollView) boundValues[3]);
      // Only the three tagged views (coordinator, progress bar, frame) carry binding tags, so only
      // their tags are cleared.
      this.coordinatorLayout.setTag(null);
      this.progressBar.setTag(null);
      this.frameLayout.setTag(null);
      // Uses the array form so that each root view is linked back to this binding, not just
      // views[0].
      setRootTag(views);
      invalidateAll();
   }

   static {
      // These indices must stay in step with the casts in the private constructor. A mismatch
      // would put, for example, a ScrollView where a LinearLayout cast is expected, and fail with
      // ClassCastException.
      viewIdsSparse.put(ViewIds.scrollView, 3);
      viewIdsSparse.put(ViewIds.footerLayout, 4);
      viewIdsSparse.put(ViewIds.headerLayout, 5);
      viewIdsSparse.put(ViewIds.recyclerView, 6);
   }
}
