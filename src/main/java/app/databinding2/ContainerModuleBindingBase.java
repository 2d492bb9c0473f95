/*
 * Declares the views of a container module layout as public final fields: a divider, a card, a
 * MaterialButton, the ContainerModuleLayout root, a header view and a nested binding for the
 * module content. A subclass passes each of these to the constructor once, after it has found them
 * in the inflated layout.
 */
package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evtetra.cms.modules.modules.zaldator.container.ContainerModuleLayout;
import com.evtetra.views.ModuleHeaderView;

public abstract class ContainerModuleBindingBase extends ViewDataBinding {

   protected ContainerModuleBindingBase(Object component, View view, int fieldCount, View dividerView, CardView cardView, MaterialButton actionButton,
                                        ContainerModuleLayout containerModule, SlotIndicatorBindingBase moduleContent, ModuleHeaderView headerView) {
      super(component, view, fieldCount);
      this.dividerView = dividerView;
      this.cardView = cardView;
      this.actionButton = actionButton;
      this.containerModule = containerModule;
      this.moduleContent = moduleContent;
      this.headerView = headerView;
   }

   public final View dividerView;
   public final CardView cardView;
   public final MaterialButton actionButton;
   public final ContainerModuleLayout containerModule;
   /**
    * Unlike the other fields, this is a binding and not a view. The content's views are reached
    * through that binding's own fields.
    */
   public final SlotIndicatorBindingBase moduleContent;
   public final ModuleHeaderView headerView;
}
