/*
 * Declares the views shared by both progress-and-list layouts as public final fields: a
 * coordinator layout, a horizontal progress bar, header and footer linear layouts, a frame, a
 * RecyclerView and a scroll view. Both ProgressRecyclerBinding and
 * HorizontalProgressRecyclerBinding fill them once through the constructor, each with its own
 * mapping from array slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.cms.progressbar.HorizontalProgressBar;

public abstract class ProgressRecyclerBindingBase extends ViewDataBinding {

   protected ProgressRecyclerBindingBase(Object component, View view, int fieldCount, CoordinatorLayout coordinatorLayout, HorizontalProgressBar progressBar,
                                         LinearLayout headerLayout, FrameLayout frameLayout, RecyclerView recyclerView, LinearLayout footerLayout, ScrollView scrollView) {
      super(component, view, fieldCount);
      this.coordinatorLayout = coordinatorLayout;
      this.progressBar = progressBar;
      this.headerLayout = headerLayout;
      this.frameLayout = frameLayout;
      this.recyclerView = recyclerView;
      this.footerLayout = footerLayout;
      this.scrollView = scrollView;
   }

   /**
    * Subclasses clear the binding tag on this view and on progressBar and frameLayout after
    * construction.
    */
   public final CoordinatorLayout coordinatorLayout;
   public final HorizontalProgressBar progressBar;
   public final LinearLayout headerLayout;
   public final FrameLayout frameLayout;
   public final RecyclerView recyclerView;
   public final LinearLayout footerLayout;
   public final ScrollView scrollView;
}
