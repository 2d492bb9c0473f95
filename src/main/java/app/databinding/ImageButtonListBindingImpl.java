/*
 * Binds the button panel to a WaitlistRefundPresenter. Each pass reads the presenter's model as a
 * ToggleModule and gives the two image buttons opposite visibility flags depending on whether the
 * model is expanded. Taps on the first two dividers call hideDetails or showDetails. Setting the
 * presenter sets dirty bit 0x1 and a full invalidation sets 0x2. Visibility is recomputed on
 * either bit, while listeners are attached only on 0x2. The click handler reads the presenter at
 * tap time, so a later setViewModel redirects taps without reattaching listeners.
 */
package app.databinding;

import androidx.lifecycle.ViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.TextViewStyler;
import app.module.BaseModelView;
import app.orderreview.presenters.WaitlistRefundPresenter;
import app.resources4.BR;
import app.resources4.ViewIds;
import checkout.modules2.ToggleModule;

import app.ui.listeners.ClickListener;

public class ImageButtonListBindingImpl extends ImageButtonListBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The table covers slots 5 to 13. Slots 1 to 4 hold the four views whose tags are cleared
        // in the constructor, and slot 0 is the root, so 14 slots in all.
        sViewsWithIds.put(ViewIds.imageButtonListThirdDivider, 5);
        sViewsWithIds.put(ViewIds.imageButtonListFourthDivider, 6);
        sViewsWithIds.put(ViewIds.imageButtonListFifthDivider, 7);
        sViewsWithIds.put(ViewIds.imageButtonListSixthDivider, 8);
        sViewsWithIds.put(ViewIds.imageButtonListSeventhDivider, 9);
        sViewsWithIds.put(ViewIds.imageButtonListCaptionText, 10);
        sViewsWithIds.put(ViewIds.imageButtonListFooterText, 11);
        sViewsWithIds.put(ViewIds.imageButtonListTitle, 12);
        sViewsWithIds.put(ViewIds.imageButtonListSubtitle, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mFirstDividerClickCallback;
    /**
     * Each listener carries the id that onItemClicked switches on: 1 for the first divider and 2
     * for the second.
     */
    private final android.view.View.OnClickListener mSecondDividerClickCallback;

    public ImageButtonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ImageButtonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 goes to title, 2 to firstDivider, 1 to leftButton and 4 to rightButton. Most
        // slots are cast to plain View, so a wrong index would silently bind the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (View) bindings[2]
            , (TextView) bindings[13]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // These four views take part in listeners or visibility, so their tags are cleared along
        // with the root's.
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // listeners
        mFirstDividerClickCallback = new ClickListener(this, 1);
        mSecondDividerClickCallback = new ClickListener(this, 2);
        // Runs after both listeners exist, so the first pass has them ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full pass, in which the listeners are reattached and button visibility
            // is recomputed.
            mDirtyFlags = 0x2L;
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
            // Only the viewModel id is handled. Any other id returns false.
            if (BR.viewModel == variableId) {
                setViewModel((WaitlistRefundPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WaitlistRefundPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 alone makes the next pass recompute button visibility and leave the listeners in
            // place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the presenter or its model start no pass on
        // their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a setter racing with this
            // pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }

        // Read through BaseModelView, which supplies getModel. The stored field is a
        // WaitlistRefundPresenter, so that presenter must be one.
        BaseModelView viewModel = this.viewModel;
        ToggleModule viewModelModel = null;
        boolean viewModelModelHidden = false;
        boolean viewModelModelHiddenNot = false;

        // 0x3 covers both bits, so a new presenter or a full invalidation recomputes visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter or a null model, hidden stays false. The model is cast to
                // ToggleModule, so a model of another type throws ClassCastException.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = (ToggleModule) viewModel.getModel();
                }


                // hidden is the inverse of expanded. For example, expanded true gives hidden false
                // and hiddenNot true.
                if (viewModelModel != null) {
                    // read viewModel.model.hidden
                    viewModelModelHidden = !viewModelModel.expanded;
                }


                // read !viewModel.model.hidden
                viewModelModelHiddenNot = !viewModelModelHidden;
        }
        // A presenter change alone skips this step, since the listeners look the presenter up when
        // tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstDivider.setOnClickListener(mFirstDividerClickCallback);
            this.secondDivider.setOnClickListener(mSecondDividerClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The buttons always get opposite flags. For expanded true, leftButton gets true and
            // rightButton false; for expanded false or no model, the reverse is true only if a
            // model exists.
            TextViewStyler.setVisible(this.leftButton, viewModelModelHiddenNot);
            TextViewStyler.setVisible(this.rightButton, viewModelModelHidden);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg ) {
        // Read once per tap, so the presenter set at that moment handles it. A null presenter
        // drops the tap.
        WaitlistRefundPresenter viewModel = this.viewModel;


        switch(sourceId) {
            // Source 1 is the first divider's listener.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // This binding observes no fields, so any state this call changes shows only
                    // on a later pass.
                    viewModel.hideDetails();
                }
                break;
            }
            // Source 2 is the second divider's listener. Any other id matches no case and does
            // nothing.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showDetails();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
