package app.databinding2;

import android.view.View;

import com.evtetra.cms.modules.customviews.EqualColumnRecyclerView;
import com.evtetra.cms.slotindicator.SlotIndicatorContainer;

/**
 * Base binding that holds a slot indicator container and an EqualColumnRecyclerView. The ZaldaTor
 * module binding embeds it as the binding of an included layout.
 */
public abstract class SlotIndicatorBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final EqualColumnRecyclerView zaldaTorRecycler;
    public final SlotIndicatorContainer slotIndicatorContainer;

    protected SlotIndicatorBindingBase(Object bindingComponent, View root, int localFieldCount
        , EqualColumnRecyclerView recyclerView, SlotIndicatorContainer slotIndicator) {
        super(bindingComponent, root, localFieldCount);
        // The recyclerView parameter is stored under the field name zaldaTorRecycler.
        this.zaldaTorRecycler = recyclerView;
        this.slotIndicatorContainer = slotIndicator;
    }
}
