/*
 * Binds the checkout form layout by finding eight views, attaching a click handler to the submit
 * button and text watchers to the two inputs, and routing their events to the PromoCodePresenter
 * in priceListener. The setters for price and listener set bits in dirtyFlags and request a
 * rebind. Later, executeBindings takes and clears those bits under the object lock and touches
 * only the views whose bits were set. The 0x4 bit from invalidateAll makes the first pass attach
 * the listeners, while a later price change reruns only the titleText step. Events read
 * priceListener when they fire, so replacing the presenter needs no reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.utils.CheckoutTextInputEditText;

import app.orderreview.presenters.PromoCodePresenter;
import app.resources4.BR;
import app.resources4.ViewIds;
import app.ui.listeners.ClickListener;
import listeners.TextChangeListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements both callback interfaces so the three listener objects can call back into this
 * binding with their source id.
 */
public class CheckoutFormBindingImpl extends CheckoutFormBinding implements ClickListener.ClickCallback, TextChangeListener.TextChangeCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the view ids that have no binding tag to their slots (5 to 7); mapBindings fills slot 0
     * (the root) and slots 1 to 4 from the layout's binding tags.
     */
    private static final SparseIntArray viewIndexes;


    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(ViewIds.cardLayout, 5);
        viewIndexes.put(ViewIds.codeLayout, 6);
        viewIndexes.put(ViewIds.subtitleText, 7);
    }

    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener actionClickListener;
    private final TextViewBindingAdapter.OnTextChanged clearTextListener;
    private final TextViewBindingAdapter.OnTextChanged textChangeListener;

    /**
     * Pending-work bits: 0x1 for price, 0x2 for listener, 0x4 for a full bind. The field starts as
     * all ones, but the constructor's invalidateAll replaces it with 0x4 before any pass runs.
     */
    private long dirtyFlags = -1L;

    public CheckoutFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 8 covers slots 0 to 7, the highest index used by the bindings.
        this(bindingComponent, root, mapBindings(bindingComponent
            , root, 8, includedLayouts, viewIndexes));
    }
    private CheckoutFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slots do not follow the field order: the card input is slot 1, the code input 2, the
        // title 3 and the button 4, then the untagged layouts and subtitle are 5 to 7.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (AppCompatButton) bindings[4]
                , (CheckoutTextInputEditText) bindings[1]
                , (TextInputLayout) bindings[5]
                , (TextView) bindings[7]
                , (CheckoutTextInputEditText) bindings[2]
                , (TextInputLayout) bindings[6]
        );
        // Clears the binding tags that were used to find these views during mapping; the untagged
        // views in slots 5 to 7 need no reset.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.cardInput.setTag(null);
        this.codeInput.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        // The integer is handed back as the source id; handleTextChanged expects 1 for the card
        // input and 2 for the code input, while onItemClicked ignores it.
        this.actionClickListener = new ClickListener(this, 3);
        this.clearTextListener = new TextChangeListener(this, 1);
        this.textChangeListener = new TextChangeListener(this, 2);
        // Schedules the first pass with only the full-bind bit 0x4 set.
        invalidateAll();
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare; a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.price == variableId) {
            setPrice((Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((PromoCodePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrice(@Nullable Integer price) {
        this.price = price;
        // Updated under the same lock that executeBindings uses to read and clear the flags, so a
        // bit set here cannot be lost.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, then requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which no branch of executeBindings tests; the pass only clears it, because
     * events read the presenter when they fire.
     */
    @Override
    public void setListener(@Nullable PromoCodePresenter listener) {
        this.priceListener = listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock, so a setter that runs during this pass keeps its bit for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // flag 0x1: price changed, 0x4: initial binding
        final Integer price = this.price;
        int withPriceTitleVisibility = 0;

        // The 0x5 mask matches a price change (0x1) or a full bind (0x4). For example, after
        // setPrice alone the flags are 0x1, 0x1 & 0x5 is nonzero and 0x1 & 0x4 is 0, so only this
        // step runs. safeUnbox turns a null price into 0.
        if ((dirtyFlags & 0x5L) != 0) {
                withPriceTitleVisibility = ViewDataBinding.safeUnbox(price);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setVisibility(withPriceTitleVisibility);
        }
        // Listeners are attached only on a full bind, so they are installed once per invalidateAll
        // rather than on every price change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(this.actionClickListener);
            // Only the on-changed callback is supplied; the before and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.cardInput, null, this.clearTextListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, this.textChangeListener, null, null);
        }
    }

    /**
     * True while any bit is set, including a lone 0x2 from setListener.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; the price step still runs
     * because 0x4 is inside the 0x5 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Called for the submit button without checking sourceId, so every click reaches
     * onCancelClicked when a presenter is set; with no presenter the click is dropped.
     */
    @Override
    public final void onItemClicked(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // priceListener
        PromoCodePresenter priceListener = this.priceListener;
        // priceListener != null
        boolean priceListenerJavaLangObjectNull = false;



        priceListenerJavaLangObjectNull = (priceListener) != (null);
        if (priceListenerJavaLangObjectNull) {




            priceListener.onCancelClicked();
        }
    }
    @Override
    public final void handleTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        // Ids 1 and 2 come from the two TextChangeListener objects built in the constructor; any
        // other id does nothing.
        switch(sourceId) {
            // Card input edits reach onPromoCodeChanged as a String; a null presenter or null text
            // drops the event.
            case 1: {
                // localize variables for thread safety
                // priceListener
                PromoCodePresenter priceListener = this.priceListener;
                // priceListener != null
                boolean priceListenerJavaLangObjectNull = false;
                // text != null

                boolean textJavaLangObjectNull = false;



                priceListenerJavaLangObjectNull = (priceListener) != (null);
                textJavaLangObjectNull = (text) != (null);
                if (priceListenerJavaLangObjectNull) {




                    if(textJavaLangObjectNull) {


                        text.toString();
                        priceListener.onPromoCodeChanged(text.toString());
                    }
                }
                break;
            }
            // Code input edits reach onSerialNumberChanged as a String, with the same null rules
            // as case 1.
            case 2: {
                // localize variables for thread safety
                // priceListener
                PromoCodePresenter priceListener = this.priceListener;
                // priceListener != null
                boolean priceListenerJavaLangObjectNull = false;
                // text != null

                boolean textJavaLangObjectNull = false;



                priceListenerJavaLangObjectNull = (priceListener) != (null);
                textJavaLangObjectNull = (text) != (null);
                if (priceListenerJavaLangObjectNull) {




                    if(textJavaLangObjectNull) {


                        text.toString();
                        priceListener.onSerialNumberChanged(text.toString());
                    }
                }
                break;
            }
        }
    }
}
