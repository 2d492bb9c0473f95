/*
 * Binds the tile layout to two click delegates. The root layout gets a ClickListener with id 1 and
 * the old price text one with id 2, and both route to onItemClicked. That method picks
 * firstClickListener or secondClickListener by id and reads it at tap time. Bits 0x1 and 0x2
 * record new delegates and 0x4 a full invalidation, which is the only bit that attaches listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.BR;
import app.resources4.ViewIds;

import app.ui.listeners.ClickListener;
import viewmodels.ClickDelegate;

public class TextImageGridBindingImpl extends TextImageGridBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1, the old price text, is not in the table; its tag is cleared in the constructor.
        // With the root at slot 0, eight slots are used.
        sViewsWithIds.put(ViewIds.textImageGridIcon, 2);
        sViewsWithIds.put(ViewIds.textImageGridDiscountText, 3);
        sViewsWithIds.put(ViewIds.textImageGridTitle, 4);
        sViewsWithIds.put(ViewIds.textImageGridSubtitle, 5);
        sViewsWithIds.put(ViewIds.textImageGridPriceText, 6);
        sViewsWithIds.put(ViewIds.textImageGridBadgeText, 7);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mRootClickCallback;
    /**
     * The source ids are 1 for the root layout and 2 for the old price text.
     */
    private final android.view.View.OnClickListener mOldPriceClickCallback;

    public TextImageGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TextImageGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes title, subtitle, icon, price, old price, discount and badge, so the
        // slots passed are 4, 5, 2, 6, 1, 3 and 7.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The old price text takes a listener, so its tag is cleared along with the root's.
        this.oldPriceText.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickCallback = new ClickListener(this, 1);
        mOldPriceClickCallback = new ClickListener(this, 2);
        // Both listeners are built before this call, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit, above the 0x1 and 0x2 bits used by the setters,
            // and it replaces any pending bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // firstClickListener is checked first, then secondClickListener. An id matching
            // neither returns false.
            if (BR.firstClickListener == variableId) {
                setFirstClickListener((ClickDelegate) variable);
            }
            else if (BR.secondClickListener == variableId) {
                setSecondClickListener((ClickDelegate) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSecondClickListener(@Nullable ClickDelegate SecondClick) {
        this.secondClickListener = SecondClick;
        synchronized(this) {
            // Bit 0x2 is recorded, but no pass acts on it, since the delegate is fetched when a
            // tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondClickListener);
        super.requestRebind();
    }

    @Override
    public void setFirstClickListener(@Nullable ClickDelegate FirstClick) {
        this.firstClickListener = FirstClick;
        synchronized(this) {
            // Bit 0x1 marks the first delegate. A later pass still leaves the listeners untouched
            // unless 0x4 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed atomically with respect to the setters, so no bit set
            // during the pass is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. Setting a delegate alone changes no views.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mRootLayout.setOnClickListener(mRootClickCallback);
            this.oldPriceText.setOnClickListener(mOldPriceClickCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg ) {
        // A tap on the root runs firstClickListener and a tap on the old price text runs
        // secondClickListener. A null delegate drops the tap.
        ClickDelegate FirstClick = null;
        ClickDelegate SecondClick = null;

        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                FirstClick = firstClickListener;
                // FirstClick != null
                boolean FirstClickJavaLangObjectNull = false;


                FirstClickJavaLangObjectNull = (FirstClick) != (null);
                if (FirstClickJavaLangObjectNull) {




                    FirstClick.onClick();
                }
                break;
            }
            case 2: {
                SecondClick = secondClickListener;
                // SecondClick != null
                boolean SecondClickJavaLangObjectNull = false;


                SecondClickJavaLangObjectNull = (SecondClick) != (null);
                if (SecondClickJavaLangObjectNull) {




                    SecondClick.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
