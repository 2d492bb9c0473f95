/*
 * Declares every view of a story module as a public final field: two MaterialButtons, a divider, a
 * card, title, subtitle and caption text views, an aspect-ratio image, a content frame, action and
 * footer layouts, an expandable text view and the StoryModuleLayout root. A subclass supplies all
 * thirteen once through the constructor, after locating them in the inflated layout. Code that
 * uses the binding then reaches each view directly through these fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evtetra.cms.expandabletextview.ExpandableTextView;
import com.evtetra.cms.modules.modules.story.StoryModuleLayout;
import com.evtetra.common.widgets.AspectRatioImageView;

public abstract class StoryModuleBindingBase extends ViewDataBinding {

   /**
    * Takes thirteen views by position, and several share a type: two MaterialButtons, three
    * TextViews and two LinearLayouts. Swapping two arguments of the same type compiles, but leaves
    * the fields pointing at the wrong views.
    */
   protected StoryModuleBindingBase(Object component, View view, int fieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, View divider, CardView cardView,
                                    TextView titleView, AspectRatioImageView imageView, FrameLayout contentFrame, LinearLayout actionsLayout,
                                    StoryModuleLayout storyModule, LinearLayout footerLayout, TextView captionView, ExpandableTextView expandableText, TextView subtitleView) {
      super(component, view, fieldCount);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.divider = divider;
      this.cardView = cardView;
      this.titleView = titleView;
      // The parameter is named imageView, but the field is storyImage, so code must read it under
      // the field name.
      this.storyImage = imageView;
      this.contentFrame = contentFrame;
      this.actionsLayout = actionsLayout;
      this.storyModule = storyModule;
      this.footerLayout = footerLayout;
      this.captionView = captionView;
      this.expandableText = expandableText;
      this.subtitleView = subtitleView;
   }

   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;
   public final View divider;
   public final CardView cardView;
   public final TextView titleView;
   public final AspectRatioImageView storyImage;
   public final FrameLayout contentFrame;
   public final LinearLayout actionsLayout;
   public final StoryModuleLayout storyModule;
   public final LinearLayout footerLayout;
   public final TextView captionView;
   /**
    * An ExpandableTextView, kept separate from the plain captionView and titleView text fields.
    */
   public final ExpandableTextView expandableText;
   public final TextView subtitleView;
}
