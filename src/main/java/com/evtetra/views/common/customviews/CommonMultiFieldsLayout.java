/*
 * Builds one form row out of a variable number of input fields placed side by side in a
 * ConstraintLayout. Callers first add fields with addTextField or addSpinnerField, giving each an
 * id, and then pass the same ids to setupFields. setupFields clones the container's current
 * constraints, lays the fields out and applies the result, so the ids must belong to fields
 * already added. Spinner fields are filled from their option model by bindSpinner, which writes
 * the chosen index, text and key-value back into that model. Every method that touches the
 * container needs onFinishInflate to have run first.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.capture.ClickTracer;
import app.databinding.ConstraintBinding;
import app.resources4.DimenIds;
import app.resources4.LayoutIds;
import checkout.modules.CommonFieldModel;
import checkout.modules.CommonOptionListModel;
import checkout.modules.KeyValueItemModel;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.views.signin.customviews.SignInBaseLayout;

import ui.helpers.ViewHelpers;

import java.util.Arrays;

/**
 * Layout that is used very similar to CommonField, but this one allows to add
 * several editext at once and position them into the same row. It's expanding
 * dinamically.
 */
public class CommonMultiFieldsLayout extends SignInBaseLayout<ConstraintBinding> {

    /**
     * Root of the inflated layout; every added field becomes a direct child of it, so
     * removeAllFields empties the whole row.
     */
    private ConstraintLayout container;

    /**
     * Left margin for each chained field and left padding of the container, both applied by
     * setupFields; it starts from the same dimension as rightPadding and is public, so it can be
     * changed before setupFields runs.
     */
    @SuppressWarnings("WeakerAccess")
    public int leftPadding;

    @SuppressWarnings("WeakerAccess")
    public int rightPadding;

    public CommonMultiFieldsLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void hideLayout() {
        super.hideLayout();
        container.setVisibility(View.GONE);
    }

    @Override
    public void showLayout() {
        super.showLayout();
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Text fields get zero horizontal margins of their own, so the spacing in the row comes from
     * the margins setupFields writes into the constraint set.
     */
    public CommonFieldModuleLayout addTextField(final CommonFieldModel model, final int id) {
        final CommonFieldModuleLayout fieldModuleLayout = new CommonFieldModuleLayout(getContext());
        fieldModuleLayout.setHorizontalMargins(0, 0);
        fieldModuleLayout.setId(id);
        fieldModuleLayout.setHint(model.hintResId);
        container.addView(fieldModuleLayout);
        return fieldModuleLayout;
    }

    public CommonFieldModuleLayout addSpinnerField(final CommonOptionListModel model, final int id) {
        // Inflates the spinner variant of the field; bindSpinner needs that layout's edit view to
        // be a CheckoutEditSpinner and throws otherwise.
        final CommonFieldModuleLayout fieldModuleLayout = new CommonFieldModuleLayout(getContext(), LayoutIds.common_spinner_field_edit_layout);
        fieldModuleLayout.setId(id);
        fieldModuleLayout.setHint(model.hintResId);
        bindSpinner(model, fieldModuleLayout);
        container.addView(fieldModuleLayout);
        return fieldModuleLayout;
    }

    /**
     * Beyond the type check, nothing happens when the model has neither a string-array resource
     * nor options. Precondition: selectedIndex, whether preset or found from text, must be below
     * the option count, and below the pair count for key-value models, or the get calls throw.
     */
    private void bindSpinner(final CommonOptionListModel model, final CommonFieldModuleLayout fieldModuleLayout) {
        if(fieldModuleLayout.editText instanceof CheckoutEditSpinner) {
            final CheckoutEditSpinner editSpinner = (CheckoutEditSpinner)fieldModuleLayout.editText;
            if (model.optionsResId != 0 || ReferenceCheckerHelper.isNonEmptyCollection(model.options)) {
                // Options already on the model win; the resource is read only when the list is
                // null or empty, and key-value pairs are then rebuilt from the same strings so
                // their indexes match the options.
                if(ReferenceCheckerHelper.isNullOrEmptyList(model.options)) {
                    model.options = Arrays.asList(getResources().getStringArray(model.optionsResId));
                    if(model instanceof KeyValueItemModel) {
                        ((KeyValueItemModel) model).keyValuePairs = ViewHelpers.toPairList(model.options);
                    }
                }

                final ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(getContext(), LayoutIds.edit_spinner_view_item, model.options);
                editSpinner.setAdapter(adapter);
                if (model.autoWidth) {
                    editSpinner.setAutoWidth(adapter);
                }

                // A current text that matches an option overrides any preset selectedIndex; for
                // options A, B, C and text B the index becomes 1.
                if(ReferenceCheckerHelper.isNotNullOrEmpty(model.text) && model.options.contains(model.text)) {
                    model.selectedIndex = model.options.indexOf(model.text);
                }

                // A negative index leaves the spinner unselected and the model unchanged.
                // Otherwise the item is selected, text is rewritten from the option, and for
                // key-value models with pairs, value is taken from the pair's second element at
                // the same index.
                if (model.selectedIndex >= 0) {
                    editSpinner.selectItem(model.selectedIndex);
                    model.text = model.options.get(model.selectedIndex).toString();
                    if(model instanceof KeyValueItemModel) {
                        final KeyValueItemModel keyValueItemModel = (KeyValueItemModel) model;
                        if(ReferenceCheckerHelper.isNonEmptyCollection(keyValueItemModel.keyValuePairs)) {
                            keyValueItemModel.value = keyValueItemModel.keyValuePairs.get(model.selectedIndex).second.toString();
                        }
                    }
                }

                // Item clicks and drop-down showing read the field's listeners when the event
                // fires, so listeners set after binding still receive them.
                editSpinner.setOnItemClickListener((parent, view, position, id) -> handleItemClick(fieldModuleLayout, editSpinner, parent, view, position, id));
                editSpinner.setDropDownVisibility(() -> {
                    if(ReferenceCheckerHelper.isNotNull(fieldModuleLayout.spinnerDismissListener))
                        fieldModuleLayout.spinnerDismissListener.onDropDownShown();
                });
                // Made non-focusable, so the spinner does not take keyboard focus.
                editSpinner.setFocusable(false);

                // Reports the initial text at once, but only if a listener is already set on the
                // field at bind time.
                if(ReferenceCheckerHelper.isNotNull(fieldModuleLayout.secondaryTextListener))
                    fieldModuleLayout.secondaryTextListener.onChanged(editSpinner.getText().toString());
            }
        } else {
            throw new IllegalArgumentException("the layout CommonFieldModuleLayout must contains child of type CheckoutEditSpinner");
        }

    }

    /**
     * ClickTracer exit runs in finally, so enter and exit stay paired even when the listener
     * throws.
     */
    private static void handleItemClick(final CommonFieldModuleLayout fieldModuleLayout, final CheckoutEditSpinner editSpinner, final AdapterView<?> parent, final View view, final int position, final long id) {
        ClickTracer.onItemClickEnter(view, position);
        try {
            notifySelection(fieldModuleLayout, editSpinner, parent, view, position, id);
        } finally {
            ClickTracer.onItemClickExit();
        }
    }

    /**
     * Reports the spinner's displayed text to the field's listener, not the clicked position.
     */
    private static void notifySelection(final CommonFieldModuleLayout fieldModuleLayout, final CheckoutEditSpinner editSpinner, final AdapterView<?> parent, final View view, final int position, final long id) {
        if(ReferenceCheckerHelper.isNotNull(fieldModuleLayout.secondaryTextListener))
            fieldModuleLayout.secondaryTextListener.onChanged(editSpinner.getText().toString());
    }

    /**
     * Gives every field weight 1, so a chain of three ids splits the free width into equal thirds;
     * a subclass can override this to weight fields differently.
     */
    protected float[] createWeights(final int[] ids) {
        final float[] weights = new float[ids.length];
        for(int i = 0; i < ids.length; i++) {
            weights[i] = 1.0f;
        }
        return weights;
    }

    public void removeAllFields() {
        container.removeAllViews();
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.constraint;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The container and both paddings are set here, so the add methods and setupFields need
        // inflation to be finished.
        container = binding.rootLayout;

        leftPadding = rightPadding = getResources().getDimensionPixelSize(DimenIds.common_padding_xxxxlarge);
    }

    /**
     * With an empty ids array, no constraints change and only the container padding is applied.
     */
    public void setupFields(final int[] ids) {
        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(container);
        // For two or more fields the chain weights share out the row; with two ids and the default
        // weights, each field gets half of the width left after margins and padding.
        if(ids.length > 1) {

            final float[] weights = createWeights(ids);

            constraintSet.setHorizontalWeight(ids[0], 1.0f);

            for(int index : ids) {
                // Width 0 is match-constraint, which lets the chain weight decide the width.
                constraintSet.constrainWidth(index, 0);

                // Horizontal spacing for each field so the row is aligned with the other elements in the form
                constraintSet.setMargin(index, 1, leftPadding);
                constraintSet.setMargin(index, 2, rightPadding);

                // Add constraints on each common field to be in the container's row. (top and bottom are set up by the elements itself)
                constraintSet.connect(index, 5, container.getId(), 5);
            }

            // Using a chain to position the fields.
            constraintSet.createHorizontalChain(container.getId(), 1, container.getId(), 2, ids, weights, 0);

        } else if(ids.length == 1) {

            // A single field is tied to the parent's bottom, left and right (parent id 0) and
            // stretched at width 0, so it spans the padded row.
            final int id = ids[0];

            // the only element is center within the parent
            constraintSet.connect(id, 4, 0, 4);
            constraintSet.connect(id, 1, 0, 1);
            constraintSet.connect(id, 2, 0, 2);

            constraintSet.constrainWidth(id, 0);
        }
        // Set padding for parent container
        container.setPadding(leftPadding, 0, rightPadding, 0);
        // Padding is set before applyTo, and both run on every call, including one with no ids.
        constraintSet.applyTo(container);
    }
}
