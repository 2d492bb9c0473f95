/*
 * Binds a product detail screen of 61 mapped slots: the root layout, five text views and a Group
 * whose tags the constructor clears, two included layouts and 52 views found by id. Four variables
 * drive it. An optional Boolean restyles four labels, and an expanded flag hides the Group. One
 * delegate goes to the included stepper binding as its primary listener, and another runs when the
 * detail button is clicked. Each setter marks its own bit (0x4, 0x20, 0x8, 0x10). executeBindings
 * runs only the blocks whose mask meets those bits, and invalidateAll's 0x40 is in every mask, so
 * a full rebind redoes them all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.resources4.BR;
import app.resources4.LayoutIds;
import app.resources4.ResourceIds;
import app.resources4.ViewIds;
import app.ui.listeners.ClickListener;
import adapters.TextViewStyler;
import viewmodels.ClickDelegate;

public class ProductDetailBinding extends OrderDetailsBinding implements
        ClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds both includes; the layout names, slot indexes and layout ids in
        // the three arrays are matched by position.
        sIncludes = new IncludedLayouts(61);
        sIncludes.setIncludes(0, new String[]{"include_quantity_stepper", "product_health_warning_module_layout"},
                new int[]{7, 8},
                new int[]{LayoutIds.include_quantity_stepper, LayoutIds.product_health_warning_module_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 9 to 60, after the root, tagged views and includes in 0 to
        // 8; a new entry needs a slot below the 61 passed to mapBindings.
        sViewsWithIds.put(ViewIds.first_detail_text, 9);
        sViewsWithIds.put(ViewIds.first_detail_space, 10);
        sViewsWithIds.put(ViewIds.first_detail_image, 11);
        sViewsWithIds.put(ViewIds.second_detail_text, 12);
        sViewsWithIds.put(ViewIds.third_detail_text, 13);
        sViewsWithIds.put(ViewIds.fourth_detail_text, 14);
        sViewsWithIds.put(ViewIds.second_detail_space, 15);
        sViewsWithIds.put(ViewIds.fifth_detail_text, 16);
        sViewsWithIds.put(ViewIds.sixth_detail_text, 17);
        sViewsWithIds.put(ViewIds.seventh_detail_text, 18);
        sViewsWithIds.put(ViewIds.third_detail_space, 19);
        sViewsWithIds.put(ViewIds.eighth_detail_text, 20);
        sViewsWithIds.put(ViewIds.ninth_detail_text, 21);
        sViewsWithIds.put(ViewIds.tenth_detail_text, 22);
        sViewsWithIds.put(ViewIds.first_detail_guideline, 23);
        sViewsWithIds.put(ViewIds.fourth_detail_space, 24);
        sViewsWithIds.put(ViewIds.fifth_detail_space, 25);
        sViewsWithIds.put(ViewIds.first_row_label, 26);
        sViewsWithIds.put(ViewIds.first_row_value, 27);
        sViewsWithIds.put(ViewIds.first_row_space, 28);
        sViewsWithIds.put(ViewIds.second_row_label, 29);
        sViewsWithIds.put(ViewIds.second_row_value, 30);
        sViewsWithIds.put(ViewIds.second_row_space, 31);
        sViewsWithIds.put(ViewIds.third_row_label, 32);
        sViewsWithIds.put(ViewIds.third_row_value, 33);
        sViewsWithIds.put(ViewIds.third_row_space, 34);
        sViewsWithIds.put(ViewIds.fourth_row_label, 35);
        sViewsWithIds.put(ViewIds.fourth_row_value, 36);
        sViewsWithIds.put(ViewIds.fourth_row_space, 37);
        sViewsWithIds.put(ViewIds.eleventh_detail_text, 38);
        sViewsWithIds.put(ViewIds.sixth_detail_space, 39);
        sViewsWithIds.put(ViewIds.seventh_detail_space, 40);
        sViewsWithIds.put(ViewIds.twelfth_detail_text, 41);
        sViewsWithIds.put(ViewIds.thirteenth_detail_text, 42);
        sViewsWithIds.put(ViewIds.fourteenth_detail_text, 43);
        sViewsWithIds.put(ViewIds.fifteenth_detail_text, 44);
        sViewsWithIds.put(ViewIds.eighth_detail_space, 45);
        sViewsWithIds.put(ViewIds.ninth_detail_space, 46);
        sViewsWithIds.put(ViewIds.second_detail_guideline, 47);
        sViewsWithIds.put(ViewIds.sixteenth_detail_text, 48);
        sViewsWithIds.put(ViewIds.tenth_detail_space, 49);
        sViewsWithIds.put(ViewIds.first_divider, 50);
        sViewsWithIds.put(ViewIds.seventeenth_detail_text, 51);
        sViewsWithIds.put(ViewIds.eleventh_detail_space, 52);
        sViewsWithIds.put(ViewIds.eighteenth_detail_text, 53);
        sViewsWithIds.put(ViewIds.second_detail_image, 54);
        sViewsWithIds.put(ViewIds.nineteenth_detail_text, 55);
        sViewsWithIds.put(ViewIds.twentieth_detail_text, 56);
        sViewsWithIds.put(ViewIds.twelfth_detail_space, 57);
        sViewsWithIds.put(ViewIds.second_divider, 58);
        sViewsWithIds.put(ViewIds.third_divider, 59);
        sViewsWithIds.put(ViewIds.fourth_divider, 60);
    }

    @Nullable
    private final View.OnClickListener detailClickListener;
    /*
     * The views this binding names, which its base (OrderDetailsBinding) holds under generic names:
     * the tagged slots 1 to 5 (the detail button and the four labels the flag restyles), the group
     * in slot 6 (hidden while expanded) and the two includes (slot 7 the quantity stepper, whose
     * binding takes the primary listener; slot 8 the health warning).
     */
    private final TextView detailButton;
    private final TextView headerOffset;
    private final TextView startPending;
    private final TextView errorLogger;
    private final TextView liveEventsTracker;
    private final Group rootView;
    private final ImageButtonRowBinding pipController;
    private final ImagePairBinding decorationA;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Boolean optionalFlag;
        ClickDelegate listenerA;
        boolean expanded;
        // Only read when bit 0x44 applies, and by then it has been set from safeUnbox.
        boolean optionalFlagBoolean = false;
        // 0 is View.VISIBLE, the value the Group gets whenever expanded is false.
        int rootViewVisibility = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a setter running meanwhile also sets its bit, so its value is
        // applied again on the next pass.
        optionalFlag = this.optionalFlag;
        // This field holds the delegate given to setListenerB under BR.listenerB, which is what
        // the stepper receives below.
        listenerA = this.listenerA;
        // setExpanded keeps the expanded state in the inherited enabled field.
        expanded = this.enabled;

        // Bit 0x4 from setOptionalFlag or 0x40 from invalidateAll; safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x44L) != 0) {
            optionalFlagBoolean = safeUnbox(optionalFlag);
        }
        // Bit 0x20 from setExpanded or 0x40; e.g. after setExpanded(true) the flags are 0x20, the
        // mask matches and the Group gets 8, View.GONE.
        if ((dirtyFlags & 0x60L) != 0) {

            if ((dirtyFlags & 0x60L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // the group is hidden while expanded
            if (expanded) {
                rootViewVisibility = 8;
            }
        }

        // Only a full rebind attaches the click listener; the delegate it calls is read at click
        // time in onItemClicked.
        if ((dirtyFlags & 0x40L) != 0) {
            this.detailButton.setOnClickListener(detailClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.rootView.setVisibility(rootViewVisibility);
        }

        // Bit 0x8 from setListenerB or 0x40; setListenerA's bit 0x10 is in no mask because the
        // detail click reads its delegate at event time.
        if ((dirtyFlags & 0x48L) != 0) {
            this.pipController.setPrimaryListener(listenerA);
        }
        // Each of the four labels gets the same unboxed flag, the shared flagged_label string and
        // its own label string, looked up from the view's resources on each such pass.
        if ((dirtyFlags & 0x44L) != 0) {
            TextView headerOffset = this.headerOffset;
            TextViewStyler.style(headerOffset, optionalFlagBoolean,
                    headerOffset.getResources().getString(ResourceIds.flagged_label),
                    this.headerOffset.getResources().getString(ResourceIds.header_offset_label));
            TextView startPending = this.startPending;
            TextViewStyler.style(startPending, optionalFlagBoolean,
                    startPending.getResources().getString(ResourceIds.flagged_label),
                    this.startPending.getResources().getString(ResourceIds.start_pending_label));
            TextView errorLogger = this.errorLogger;
            TextViewStyler.style(errorLogger, optionalFlagBoolean,
                    errorLogger.getResources().getString(ResourceIds.flagged_label),
                    this.errorLogger.getResources().getString(ResourceIds.error_logger_label));
            TextView liveEventsTracker = this.liveEventsTracker;
            TextViewStyler.style(liveEventsTracker, optionalFlagBoolean,
                    liveEventsTracker.getResources().getString(ResourceIds.flagged_label),
                    this.liveEventsTracker.getResources().getString(ResourceIds.live_events_tracker_label));
        }
        // Runs the included bindings after the stepper has received its listener above, so work
        // that call left pending is carried out in this same pass.
        executeBindingsOn(this.decorationA);
        executeBindingsOn(this.pipController);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either include also counts, so a caller waiting on this binding waits
        // for its includes as well.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.decorationA.hasPendingBindings()) {
            return true;
        }
        if (this.pipController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any setter bits with 0x40, which every mask in executeBindings contains,
            // then invalidates both includes so they redo all their own bindings too.
            mDirtyFlags = 0x40L;
        }
        this.decorationA.invalidateAll();
        this.pipController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.optionalFlag == variableId) {
            setOptionalFlag((Boolean) variable);
        } else if (BR.listenerB == variableId) {
            setListenerB((ClickDelegate) variable);
        } else if (BR.listenerA == variableId) {
            setListenerA((ClickDelegate) variable);
        } else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOptionalFlag(@Nullable Boolean OptionalFlag) {
        this.optionalFlag = OptionalFlag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.optionalFlag);
        super.requestRebind();
    }

    @Override
    public void setListenerB(@Nullable ClickDelegate ListenerB) {
        // Stored in listenerA and marked 0x8, the bit that passes it to the stepper on the next
        // pass.
        this.listenerA = ListenerB;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listenerB);
        super.requestRebind();
    }

    @Override
    public void setListenerA(@Nullable ClickDelegate ListenerA) {
        // Stored in listenerB, the field onItemClicked reads; bit 0x10 triggers no block, so the
        // new delegate simply serves the next click.
        this.listenerB = ListenerA;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listenerA);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both includes so their own observation follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.decorationA.setLifecycleOwner(lifecycleOwner);
        this.pipController.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // Bit 0x20 makes the next pass recompute the Group's visibility.
        this.enabled = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    private ProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                 @NonNull Object[] bindings) {
        // The 2 is the local field count given to ViewDataBinding; the views follow the base
        // constructor's parameter order, not slot order, so each cast must match the type at its
        // slot.
        super(bindingComponent, root, 2
                , (TextView) bindings[53]
                , (TextView) bindings[13]
                , (ImageView) bindings[11]
                , (ImageView) bindings[54]
                , (TextView) bindings[9]
                , (Guideline) bindings[23]
                , (Space) bindings[46]
                , (Guideline) bindings[47]
                , (TextView) bindings[1]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (Space) bindings[37]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (Space) bindings[31]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (Space) bindings[28]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (Space) bindings[34]
                , (View) bindings[58]
                , (View) bindings[60]
                , (Space) bindings[57]
                , (View) bindings[59]
                , (View) bindings[50]
                , (TextView) bindings[14]
                , (TextView) bindings[56]
                , (TextView) bindings[55]
                , (Group) bindings[6]
                , (ImagePairBinding) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (ImageButtonRowBinding) bindings[7]
                , (TextView) bindings[22]
                , (TextView) bindings[20]
                , (TextView) bindings[41]
                , (TextView) bindings[43]
                , (TextView) bindings[44]
                , (TextView) bindings[4]
                , (TextView) bindings[48]
                , (TextView) bindings[12]
                , (TextView) bindings[21]
                , (TextView) bindings[3]
                , (TextView) bindings[42]
                , (TextView) bindings[5]
                , (TextView) bindings[51]
                , (TextView) bindings[2]
                , (TextView) bindings[38]
                , (Space) bindings[15]
                , (Space) bindings[25]
                , (Space) bindings[39]
                , (Space) bindings[40]
                , (Space) bindings[45]
                , (Space) bindings[49]
                , (Space) bindings[52]
                , (Space) bindings[24]
                , (Space) bindings[19]
                , (Space) bindings[10]
        );
        // The base receives these same objects; this binding keeps its own typed references for
        // executeBindings.
        this.detailButton = (TextView) bindings[1];
        this.headerOffset = (TextView) bindings[2];
        this.startPending = (TextView) bindings[3];
        this.errorLogger = (TextView) bindings[4];
        this.liveEventsTracker = (TextView) bindings[5];
        this.rootView = (Group) bindings[6];
        this.pipController = (ImageButtonRowBinding) bindings[7];
        this.decorationA = (ImagePairBinding) bindings[8];
        // Clears the tags on slots 0 to 6 once mapping has located those views.
        this.detailButton.setTag(null);
        this.errorLogger.setTag(null);
        this.headerOffset.setTag(null);
        this.liveEventsTracker.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootView.setTag(null);
        this.startPending.setTag(null);
        // Registers both includes as contained bindings, so a rebind requested by an include is
        // routed through this binding.
        setContainedBinding(this.decorationA);
        setContainedBinding(this.pipController);
        setRootTag(root);
        // The id 1 is never checked, since onItemClicked serves a single listener.
        detailClickListener = new ClickListener(this, 1);
        // Must follow listener creation and include registration, since the full rebind it
        // schedules relies on both.
        invalidateAll();
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // localize variables for thread safety
        ClickDelegate listenerB = this.listenerB;

        // A click with no delegate set is dropped.
        if (listenerB != null) {
            listenerB.onClick();
        }
    }
}
