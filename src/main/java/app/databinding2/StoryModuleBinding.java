/*
 * Binds a story module layout of thirteen views and exposes them through StoryModuleBindingBase.
 * The views are a StoryModuleLayout root, a card, subtitle, content frame, aspect-ratio image,
 * action and footer layouts, title, expandable text, caption, two MaterialButtons and a divider.
 * The root is found by its binding tag and the other twelve views by id, using the static table.
 * No variables are bound, so executeBindings only clears the pending flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.evtetra.cms.ViewIds;
import com.evtetra.cms.expandabletextview.ExpandableTextView;
import com.evtetra.cms.modules.modules.story.StoryModuleLayout;
import com.evtetra.common.widgets.AspectRatioImageView;

public class StoryModuleBinding extends StoryModuleBindingBase {
   private static final IncludedLayouts includedLayouts = null;
   private static final SparseIntArray viewIdsSparse = new SparseIntArray();
   /**
    * Starts with every bit set, so a pending bind is reported before the first executeBindings.
    */
   private long dirtyFlags = -1;

   public StoryModuleBinding(DataBindingComponent component, View view) {
      // Thirteen slots: slot 0 is the root and slots 1 to 12 are filled from the ids in the static
      // block.
      this(component, view, mapBindings(component, view, 13, includedLayouts, viewIdsSparse));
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

   private StoryModuleBinding(DataBindingComponent component, View view, Object[] boundValues) {
      // Arguments follow the base constructor's parameter order, not slot order. For example, the
      // primary button at slot 10 comes first and the subtitle at slot 2 comes last.
      super(component, view, 0, (MaterialButton) boundValues[10], (MaterialButton) boundValues[12], (View) boundValues[11], (CardView) boundValues[1], (TextView) boundValues[7], (AspectRatioImageView) boundValues[4], (FrameLayout) boundValues[3], (LinearLayout) boundValues[5], (StoryModuleLayout) boundValues[0], (LinearLayout) boundValues[6], (TextView) boundValues[9], (ExpandableTextView) boundValues[8], (TextView) boundValues[2]);
      // Only the root was found by tag, so only its binding tag is cleared before setRootTag links
      // this binding to the view.
      this.storyModule.setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   static {
      // Twelve ids cover slots 1 to 12. Each index must match the cast applied to that slot in the
      // private constructor.
      viewIdsSparse.put(ViewIds.storyCard, 1);
      viewIdsSparse.put(ViewIds.storySubtitle, 2);
      viewIdsSparse.put(ViewIds.storyContentFrame, 3);
      viewIdsSparse.put(ViewIds.storyImage, 4);
      viewIdsSparse.put(ViewIds.storyActionsLayout, 5);
      viewIdsSparse.put(ViewIds.storyFooterLayout, 6);
      viewIdsSparse.put(ViewIds.titleView, 7);
      viewIdsSparse.put(ViewIds.storyExpandableText, 8);
      viewIdsSparse.put(ViewIds.storyCaption, 9);
      viewIdsSparse.put(ViewIds.storyPrimaryButton, 10);
      viewIdsSparse.put(ViewIds.storyDivider, 11);
      viewIdsSparse.put(ViewIds.storySecondaryButton, 12);
   }
}
