/*
 * Declares the views shared by the ZalroRex module layouts as public final fields: a card, a
 * divider, a Space, a Guideline and two ZalroRexModuleTextComponent views. Each one is assigned
 * once from the constructor arguments. A subclass whose layout lacks some of these views passes
 * null for them.
 */
package app.databinding2;

import android.view.View;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.modules.components.zalrorex.ZalroRexModuleTextComponent;

public abstract class ZalroRexModuleBindingBase extends ViewDataBinding {

   protected ZalroRexModuleBindingBase(Object component, View view, int fieldCount, CardView cardView, View dividerView, Space spacer, Guideline guideline,
                                       ZalroRexModuleTextComponent titleText, ZalroRexModuleTextComponent bodyText) {
      super(component, view, fieldCount);
      this.cardView = cardView;
      this.dividerView = dividerView;
      this.spacer = spacer;
      this.guideline = guideline;
      this.titleText = titleText;
      this.bodyText = bodyText;
   }

   public final CardView cardView;
   public final View dividerView;
   /**
    * Can be null. ZalroRexTextModuleBinding passes null for both spacer and guideline.
    */
   public final Space spacer;
   public final Guideline guideline;
   public final ZalroRexModuleTextComponent titleText;
   public final ZalroRexModuleTextComponent bodyText;
}
