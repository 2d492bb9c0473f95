/*
 * Holds the TimeMachineModuleLayout root and a title TextView as public final fields, which a
 * subclass supplies through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.modules.modules.timemachine.TimeMachineModuleLayout;

public abstract class TimeMachineModuleBindingBase extends ViewDataBinding {

   protected TimeMachineModuleBindingBase(Object component, View view, int fieldCount, TimeMachineModuleLayout timeMachine, TextView titleView) {
      super(component, view, fieldCount);
      this.timeMachine = timeMachine;
      this.titleView = titleView;
   }

   public final TimeMachineModuleLayout timeMachine;
   public final TextView titleView;
}
