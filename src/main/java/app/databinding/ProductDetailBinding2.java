/*
 * Binds a product detail screen. mapBindings finds 34 views, two of which are nested bindings from
 * included layouts, and the constructor builds six click listeners and one checked listener. Each
 * listener carries a source id, which onClick or onCheckedChanged maps to one of six handler
 * fields set through setVariable or the typed setters. Listeners are attached in executeBindings
 * only when the full-rebind bit 0x100 from invalidateAll is set; handler setters just mark their
 * own bits. Invalidation, pending checks, the lifecycle owner and rebinds are all passed on to
 * both nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources4.BR;
import app.resources4.StringIds;
import app.resources4.ViewIds;

import listeners.CheckedListeners;
import app.ui.listeners.ClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import viewmodels.BooleanAction;
import viewmodels.ClickDelegate;

public class ProductDetailBinding2 extends CartItemBinding2 implements  ClickListener.Listener, CheckedListeners.Listener {

    @NonNull
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsSparseArray;
    static {
        // 34 is the total slot count. setIncludes records that the view in slot 0 contains two
        // included layouts, whose bindings go to slots 8 and 9, each paired with a layout name and
        // id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(34);
        includedLayouts.setIncludes(0, 
            new String[] {"offer_detail_easy_pay", "offer_detail_qcard_special_financing"},
            new int[] {8, 9},
            new int[] {StringIds.offer_detail_easy_pay, StringIds.offer_detail_qcard_special_financing});
        // Ids here fill slots 10 to 33. Slots 1 to 7 are not in this map, and slots 8 and 9 come
        // from the includes above.
        viewIdsSparseArray = new SparseIntArray();
        viewIdsSparseArray.put(ViewIds.product_detail_header, 10);
        viewIdsSparseArray.put(ViewIds.product_detail_quantity_label, 11);
        viewIdsSparseArray.put(ViewIds.product_detail_total, 12);
        viewIdsSparseArray.put(ViewIds.product_detail_shipping_label, 13);
        viewIdsSparseArray.put(ViewIds.product_detail_price_label, 14);
        viewIdsSparseArray.put(ViewIds.product_detail_shipping_value, 15);
        viewIdsSparseArray.put(ViewIds.product_detail_quantity_value, 16);
        viewIdsSparseArray.put(ViewIds.product_detail_sale_price, 17);
        viewIdsSparseArray.put(ViewIds.product_detail_price, 18);
        viewIdsSparseArray.put(ViewIds.product_detail_description, 19);
        viewIdsSparseArray.put(ViewIds.product_detail_subtitle, 20);
        viewIdsSparseArray.put(ViewIds.product_detail_title, 21);
        viewIdsSparseArray.put(ViewIds.product_detail_item_number, 22);
        viewIdsSparseArray.put(ViewIds.product_detail_status, 23);
        viewIdsSparseArray.put(ViewIds.product_detail_image, 24);
        viewIdsSparseArray.put(ViewIds.product_detail_rating, 25);
        viewIdsSparseArray.put(ViewIds.product_detail_rating_count, 26);
        viewIdsSparseArray.put(ViewIds.product_detail_button_container, 27);
        viewIdsSparseArray.put(ViewIds.product_detail_close_button, 28);
        viewIdsSparseArray.put(ViewIds.product_detail_info_text, 29);
        viewIdsSparseArray.put(ViewIds.product_detail_info_button, 30);
        viewIdsSparseArray.put(ViewIds.product_detail_barrier, 31);
        viewIdsSparseArray.put(ViewIds.product_detail_note, 32);
        viewIdsSparseArray.put(ViewIds.product_detail_note_group, 33);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All seven listeners are final and built once. Each wraps this binding with a fixed source id
     * that the callbacks switch on.
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener cartClickListener;
    @Nullable
    private final View.OnClickListener wishlistClickListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener favoriteCheckedListener;
    @Nullable
    private final View.OnClickListener shareClickListener;
    @Nullable
    private final View.OnClickListener zoomClickListener;
    @Nullable
    private final View.OnClickListener reviewClickListener;
    /**
     * Bits 0x4 to 0x80 mark individual handler changes, and 0x100 marks a full rebind. The
     * constructor replaces the initial -1 with 0x100.
     */
    private long dirtyFlags = -1L;

    public ProductDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includedLayouts, viewIdsSparseArray));
    }
    private ProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // onFieldChange below returns false for every field, so field changes never mark anything
        // dirty here.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[28]
            , (ImageButton) bindings[30]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (SwitchCompat) bindings[7]
            , (TextView) bindings[32]
            , (Group) bindings[33]
            , (Barrier) bindings[31]
            , (LabelBaseBinding) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (LabelViewBaseBinding) bindings[9]
            , (Button) bindings[6]
            , (ImageView) bindings[24]
            , (TextView) bindings[10]
            , (ToggleButton) bindings[4]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[12]
            , (ImageView) bindings[2]
            , (Button) bindings[5]
            , (TextView) bindings[23]
            , (TextView) bindings[29]
            , (TextView) bindings[26]
            );
        // Tags are cleared on the seven views that receive listeners and on the root. The two
        // nested bindings are registered with setContainedBinding instead, so this binding can
        // drive them.
        this.toggleSwitch.setTag(null);
        setContainedBinding(this.summaryLayout);
        this.shippingView.setTag(null);
        this.iconView.setTag(null);
        setContainedBinding(this.footerLayout);
        this.primaryButton.setTag(null);
        this.favoriteButton.setTag(null);
        // Slot 0, the root ConstraintLayout, is kept only in this class, because the base
        // constructor takes no argument for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Source ids are 6 back, 4 cart, 2 wishlist, 5 share, 3 zoom, 1 review and 7 checked. The
        // callbacks must switch on the same numbers; for example, id 6 reaches firstHandler.
        this.backClickListener = new ClickListener(this, 6);
        this.cartClickListener = new ClickListener(this, 4);
        this.wishlistClickListener = new ClickListener(this, 2);
        this.favoriteCheckedListener = new CheckedListeners(this, 7);
        this.shareClickListener = new ClickListener(this, 5);
        this.zoomClickListener = new ClickListener(this, 3);
        this.reviewClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x100 and drops any handler bits. That loses nothing, because
                // handler bits cause no view work in executeBindings.
                dirtyFlags = 0x100L;
        }
        // Both nested bindings are invalidated too, so the next pass rebinds them as well as this
        // binding.
        summaryLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are clear.
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id goes to its setter, and a value of the wrong type makes its cast throw
        // ClassCastException. An unknown id returns false.
        boolean variableSet = true;
        if (BR.firstHandler == variableId) {
            setFirstHandler((ClickDelegate) variable);
        }
        else if (BR.toggleHandler == variableId) {
            // This cast is unchecked. A BooleanAction with a different type argument passes here
            // and fails only when onCheckedChanged hands it a Boolean.
            setToggleHandler((BooleanAction<Boolean>) variable);
        }
        else if (BR.secondHandler == variableId) {
            setSecondHandler((ClickDelegate) variable);
        }
        else if (BR.fourthHandler == variableId) {
            setFourthHandler((ClickDelegate) variable);
        }
        else if (BR.thirdHandler == variableId) {
            setThirdHandler((ClickDelegate) variable);
        }
        else if (BR.fifthHandler == variableId) {
            setFifthHandler((ClickDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFirstHandler(@Nullable ClickDelegate FirstHandler) {
        // The handler is stored before bit 0x4 is marked. Clicks read the field directly, so the
        // new handler applies from the next click, even before the rebind runs.
        this.mFirstHandler = FirstHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstHandler);
        super.requestRebind();
    }
    @Override
    public void setSecondHandler(@Nullable ClickDelegate SecondHandler) {
        this.mSecondHandler = SecondHandler;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.secondHandler);
        super.requestRebind();
    }
    @Override
    public void setThirdHandler(@Nullable ClickDelegate ThirdHandler) {
        this.mThirdHandler = ThirdHandler;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.thirdHandler);
        super.requestRebind();
    }
    @Override
    public void setFourthHandler(@Nullable ClickDelegate FourthHandler) {
        this.mFourthHandler = FourthHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fourthHandler);
        super.requestRebind();
    }
    @Override
    public void setFifthHandler(@Nullable ClickDelegate FifthHandler) {
        this.mFifthHandler = FifthHandler;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.fifthHandler);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. The switch listener reads mToggleHandler on every change, so a null handler
     * makes toggling a no-op.
     */
    public void setToggleHandler(@Nullable BooleanAction<Boolean> ToggleHandler) {
        this.mToggleHandler = ToggleHandler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toggleHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both nested bindings, so they observe with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.summaryLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while bindings run are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind attaches listeners. Handler bits need no view work, because every
        // listener looks up its handler when the event fires.
        if ((dirtyFlags & 0x100L) != 0) {
            // Passing null as the inverse-binding listener installs only favoriteCheckedListener
            // on the switch.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, this.favoriteCheckedListener, null);
            // The listener id on each view decides its handler: shippingView (3) and iconView (1)
            // both reach thirdHandler, primaryButton (6) reaches firstHandler, favoriteButton (4)
            // fifthHandler, badgeView (2) fourthHandler, and secondaryButton (5) secondHandler.
            this.shippingView.setOnClickListener(this.zoomClickListener);
            this.iconView.setOnClickListener(this.reviewClickListener);
            this.primaryButton.setOnClickListener(this.backClickListener);
            this.favoriteButton.setOnClickListener(this.cartClickListener);
            this.badgeView.setOnClickListener(this.wishlistClickListener);
            this.secondaryButton.setOnClickListener(this.shareClickListener);
        }
        // Nested bindings run on every pass, even when this binding had no dirty bits.
        executeBindingsOn(summaryLayout);
        executeBindingsOn(footerLayout);
    }

    /**
     * Handlers are copied into locals first, so each case tests and calls the same reference even
     * if a setter runs at the same time.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // fourthHandler != null
        boolean fourthHandlerJavaLangObjectNull = false;
        // fifthHandler != null
        boolean fifthHandlerJavaLangObjectNull = false;
        // firstHandler != null
        boolean firstHandlerJavaLangObjectNull = false;
        // secondHandler != null
        boolean secondHandlerJavaLangObjectNull = false;
        // firstHandler
        ClickDelegate firstHandler = mFirstHandler;
        // fifthHandler
        ClickDelegate fifthHandler = mFifthHandler;
        // secondHandler
        ClickDelegate secondHandler = mSecondHandler;
        // thirdHandler
        ClickDelegate thirdHandler = mThirdHandler;
        // thirdHandler != null
        boolean thirdHandlerJavaLangObjectNull = false;
        // fourthHandler
        ClickDelegate fourthHandler = mFourthHandler;



        // An id outside 1 to 6 matches no case and does nothing, and a null handler for a known id
        // also does nothing.
        switch(sourceId) {
            // Ids 1 and 3 both call thirdHandler, so two views share that action.
            case 1: {
                thirdHandlerJavaLangObjectNull = (thirdHandler) != (null);
                if (thirdHandlerJavaLangObjectNull) {




                    thirdHandler.onClick();
                }
                break;
            }
            case 2: {
                fourthHandlerJavaLangObjectNull = (fourthHandler) != (null);
                if (fourthHandlerJavaLangObjectNull) {




                    fourthHandler.onClick();
                }
                break;
            }
            case 3: {
                thirdHandlerJavaLangObjectNull = (thirdHandler) != (null);
                if (thirdHandlerJavaLangObjectNull) {




                    thirdHandler.onClick();
                }
                break;
            }
            case 4: {
                fifthHandlerJavaLangObjectNull = (fifthHandler) != (null);
                if (fifthHandlerJavaLangObjectNull) {




                    fifthHandler.onClick();
                }
                break;
            }
            case 5: {
                secondHandlerJavaLangObjectNull = (secondHandler) != (null);
                if (secondHandlerJavaLangObjectNull) {




                    secondHandler.onClick();
                }
                break;
            }
            case 6: {
                firstHandlerJavaLangObjectNull = (firstHandler) != (null);
                if (firstHandlerJavaLangObjectNull) {




                    firstHandler.onClick();
                }
                break;
            }
        }
    }
    /**
     * Only one checked listener exists, so sourceId is not checked. The new checked state is boxed
     * and handed on; checking the switch, for example, calls onChanged(true).
     */
    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // toggleHandler != null
        boolean toggleHandlerJavaLangObjectNull = false;
        // toggleHandler
        BooleanAction<Boolean> toggleHandler = mToggleHandler;


        toggleHandlerJavaLangObjectNull = (toggleHandler) != (null);
        if (toggleHandlerJavaLangObjectNull) {



            toggleHandler.onChanged(callbackArg_1);
        }
    }
    /* flag mapping
        flag 2 (0x4L): firstHandler
        flag 3 (0x8L): toggleHandler
        flag 4 (0x10L): secondHandler
        flag 5 (0x20L): fourthHandler
        flag 6 (0x40L): thirdHandler
        flag 7 (0x80L): fifthHandler
        flag 8 (0x100L): null
    flag mapping end*/
}
