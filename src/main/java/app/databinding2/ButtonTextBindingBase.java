/*
 * Holds the button and the two text views of a button-with-text layout as public final fields for
 * subclasses to fill at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBindingBase extends ViewDataBinding {

   protected ButtonTextBindingBase(Object component, View view, int fieldCount, Button actionButton, TextView titleView, TextView descriptionView) {
      super(component, view, fieldCount);
      this.actionButton = actionButton;
      this.titleView = titleView;
      this.descriptionView = descriptionView;
   }

   /**
    * Each field is assigned once in the constructor from the view found for it.
    */
   public final Button actionButton;
   public final TextView titleView;
   public final TextView descriptionView;
}
