/*
 * Binds a layout with several root views: a coordinator layout, a horizontal progress bar, a
 * frame, header and footer linear layouts, a scroll view and a RecyclerView, all exposed through
 * ProgressRecyclerBindingBase. Three views are found by binding tags and four through the id table
 * in the static block. No variables are bound, so a rebind only clears the pending flag.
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

public class ProgressRecyclerBinding extends ProgressRecyclerBindingBase {
   private static final IncludedLayouts includedLayouts = null;
   private static final SparseIntArray viewIdsSparse = new SparseIntArray();
   private long dirtyFlags = -1;

   public ProgressRecyclerBinding(DataBindingComponent component, View[] views) {
      // Scans all root views and fills seven slots: 0 to 2 from binding tags and 3 to 6 from
      // viewIdsSparse.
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

   private ProgressRecyclerBinding(DataBindingComponent component, View[] views, Object[] boundValues) {
      // Here slot 3 is the header, 4 the recycler, 5 the scroll view and 6 the footer.
      // HorizontalProgressRecyclerBinding uses a different order for the same ids.
      super(component, views[0], 0, (CoordinatorLayout) boundValues[0], (HorizontalProgressBar) boundValues[2], (LinearLayout) boundValues[3], (FrameLayout) boundValues[1], (RecyclerView) boundValues[4], (LinearLayout) boundValues[6], (ScrollView) boundValues[5]);
      // Clears the binding tags of the three views that were found by tag: the coordinator, the
      // progress bar and the frame.
      this.coordinatorLayout.setTag(null);
      this.progressBar.setTag(null);
      this.frameLayout.setTag(null);
      setRootTag(views);
      invalidateAll();
   }

   static {
      // Changing an index here also requires changing the matching cast in the private
      // constructor. Otherwise the cast fails with ClassCastException at construction.
      viewIdsSparse.put(ViewIds.headerLayout, 3);
      viewIdsSparse.put(ViewIds.recyclerView, 4);
      viewIdsSparse.put(ViewIds.scrollView, 5);
      viewIdsSparse.put(ViewIds.footerLayout, 6);
   }
}
