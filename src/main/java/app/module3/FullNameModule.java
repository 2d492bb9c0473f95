/*
 * Binds a full-name form module made of first and last name text fields plus a header picker shown
 * as a spinner. onLayoutReady first applies constraints and visibility. It then sets each field's
 * enabled state from the model's visibility through the shared FieldModuleBinder and fills in
 * hints and spinner options. Next it copies the spinner selection back into the model. Only after
 * that does it bind the fields and the spinner clicks through the binder.
 */
package app.module3;

import android.view.View;

import com.evtetra.views.common.customviews.CommonFullNameLayout;

import app.module.BaseModelView;
import app.resources4.StringIds;
import checkout.modules.FullNameControlModel;

public class FullNameModule extends BaseModelView<CommonFullNameLayout, FullNameControlModel> {
    private final FieldModuleBinder handler;

    public FullNameModule(FieldModuleBinder handler) {
        this.handler = handler;
    }

    @Override
    public void onLayoutReady(CommonFullNameLayout layout, int superPublicFix, long superPublicFix1) {
        super.onLayoutReady(layout, superPublicFix, superPublicFix1);
        if (model.isEnabled) layout.applyConstraints();
        layout.setupVisibility(model);
        handler.setEnabledState(model.isVisible, model.firstNameField);
        handler.setEnabledState(model.isVisible, model.lastNameField);
        handler.setEnabledState(model.isVisible, model.headerField);
        layout.firstNameField.setHint(model.firstNameField.hintResId);
        layout.lastNameField.setHint(model.lastNameField.hintResId);
        layout.setSpinnerEntries(model.headerField.optionsResId);
        // When the header is hidden its wrapper is set GONE, so the picker takes no layout space.
        if (model.headerField.isVisible) {
            layout.spinnerWrapper.setVisibility(View.VISIBLE);
            // A negative selectedIndex leaves the spinner's current selection untouched; for
            // example, -1 skips selectItem.
            if (model.headerField.selectedIndex >= 0)
                layout.spinner.selectItem(model.headerField.selectedIndex);
            // Copies the spinner's displayed text back into the model, so headerField.text matches
            // what is shown even when no index was selected.
            model.headerField.text = layout.spinner.getText().toString();
            layout.spinner.refresh();
            layout.setSpinnerHint(model.headerField.hintResId);
        } else layout.spinnerWrapper.setVisibility(View.GONE);
        layout.applyMargins();
        handler.bindField(layout.firstNameField, model.firstNameField);
        handler.bindField(layout.lastNameField, model.lastNameField);
        handler.bindSpinnerClicks(layout.spinner, model.headerField);
    }

    @Override
    public void onViewCreated(CommonFullNameLayout layout) {
        // Clears any error state left on the layout when its view is created.
        layout.clearErrors();
    }


    @Override
    public int getLayoutId() {
        return StringIds.fullNameModule;
    }

    public static class FullNameModuleBinder extends BaseModelView.BaseViewBinder<FullNameModule, FullNameControlModel> {
        public FullNameModuleBinder(FullNameModule adapter) {
            super(adapter);
        }
    }
}
