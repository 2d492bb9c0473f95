/*
 * Declares the binding for the square grid button layout: a close ImageButton plus a
 * ProductGridViewHolder view model. The static inflate methods inflate LayoutIds.squareGridButton
 * and return the binding created for it. The abstract setViewModel lets the concrete binding
 * record the model and schedule a rebind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.LayoutIds;
import productgrid.ProductGridViewHolder;

public abstract class ImageButtonBindingBase extends ViewDataBinding {

   protected ImageButtonBindingBase(Object component, View view, int fieldCount, ImageButton closeButton) {
      super(component, view, fieldCount);
      this.closeButton = closeButton;
   }

   public static ImageButtonBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Delegates with the default DataBindingComponent, so callers that have no component of
      // their own still get one.
      return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ImageButtonBindingBase inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // Always inflates LayoutIds.squareGridButton. The binding class returned is the one
      // registered for that layout.
      return inflateInternal(inflater, LayoutIds.squareGridButton, parent, attachToParent, component);
   }

   public final ImageButton closeButton;

   /**
    * Protected so that the concrete binding can store the model in its setter and read it when a
    * click is handled.
    */
   protected ProductGridViewHolder viewModel;

   public abstract void setViewModel(ProductGridViewHolder viewModel);
}
