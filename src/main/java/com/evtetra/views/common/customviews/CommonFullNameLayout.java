/*
 * Lays out a full-name row: a spinner and two CommonFieldModuleLayout fields inside one
 * ConstraintLayout. onFinishInflate caches them from the binding and reads a single margin
 * dimension into both margin fields. Show, hide and clearErrors fan out to the two name fields.
 * applyMargins pushes the margins to all three children, and applyConstraints chains them side by
 * side. The spinner's hint and entries come from resource ids, and zero ids are ignored.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.evtetra.views.signin.customviews.SignInBaseLayout;

import app.databinding.CheckoutFieldBinding;

import app.resources4.DimenIds;
import app.resources4.StringIds;
import app.resources4.ViewIds;

public class CommonFullNameLayout extends SignInBaseLayout<CheckoutFieldBinding> {

    public CommonFullNameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ConstraintLayout container;
    public EditSpinnerWrapperLayout spinnerWrapper;
    public CheckoutEditSpinner spinner;
    public CommonFieldModuleLayout firstNameField;
    public CommonFieldModuleLayout lastNameField;
    /**
     * Both are public, so an owner can change them before calling applyMargins; they start out
     * equal.
     */
    public int horizontalMargin;
    public int verticalMargin;

    @Override
    public void hideLayout() {
        super.hideLayout();
        container.setVisibility(GONE);
        firstNameField.hideLayout();
        lastNameField.hideLayout();
    }

    @Override
    public void showLayout() {
        super.showLayout();
        container.setVisibility(VISIBLE);
        firstNameField.showLayout();
        lastNameField.showLayout();
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.fullNameLayout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        container = binding.root;
        spinnerWrapper = binding.spinnerWrapper;
        spinner = binding.spinner;
        firstNameField = binding.firstField;
        lastNameField = binding.secondField;

        // One dimension feeds both fields, so by default the horizontal and vertical values match.
        horizontalMargin = verticalMargin = getResources().getDimensionPixelSize(DimenIds.fullNameMargin);
    }

    public void setSpinnerHint(int stringId) {
        if (stringId == 0) {
            // Zero means no hint; whatever hint the wrapper already has stays.
            return;
        }

        spinnerWrapper.setHintEnabled(true);
        spinnerWrapper.setHint(getContext().getString(stringId));
    }

    public void setSpinnerEntries(int entries) {
        if (entries == 0) {
            // Zero means no entry array; the spinner keeps whatever adapter it already has.
            return;
        }

        // Each item in the string array becomes one row, inflated from the dropDownItemLayout
        // resource passed as the item layout.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(), entries, StringIds.dropDownItemLayout);
        spinner.setAdapter(adapter);
    }

    /**
     * Clears only the fields' errors; their text, listeners and filters stay.
     */
    public void clearErrors() {
        firstNameField.clearErrors();
        lastNameField.clearErrors();
    }

    public void applyMargins() {
        firstNameField.setHorizontalMargins(horizontalMargin, verticalMargin);
        lastNameField.setHorizontalMargins(horizontalMargin, verticalMargin);
        // The spinner wrapper gets the same pair as the two fields, so all three children line up.
        spinnerWrapper.setHorizontalMargins(horizontalMargin, verticalMargin);
    }

    public void applyConstraints() {
        ConstraintSet set = new ConstraintSet();
        // Cloning copies the container's current constraints, so applying the set changes only the
        // chain built below.
        set.clone(container);

        int[] horizontalViewIds = {ViewIds.spinnerWrapper, ViewIds.firstNameField, ViewIds.lastNameField};
        // Equal weights share the free width evenly among views sized to 0dp. For example, three
        // such views each take a third of it.
        float[] horizontalViewWeights = {1f, 1f, 1f};

        // The views are placed left to right between both parent edges, in the order of the id
        // array.
        set.createHorizontalChain(
                ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                horizontalViewIds,
                horizontalViewWeights,
                ConstraintSet.CHAIN_SPREAD);

        // Writes the set back to the container; until this call the container is unchanged.
        set.applyTo(container);
    }
}
