/*
 * Binds a row of two flexible text fields from a TwoFlexibleFieldsModel through the shared
 * FieldModuleBinder. onLayoutReady sets visibility, enabled state, hints, weights and margins,
 * then binds each view to a model field. onViewCreated hands both views to focusField.
 */
package app.module3;

import com.evtetra.views.common.customviews.CommonTwoFlexibleFieldsLayout;

import app.module.BaseModelView;
import app.resources4.StringIds;
import checkout.modules.TwoFlexibleFieldsModel;

public class TwoFieldsModule extends BaseModelView<CommonTwoFlexibleFieldsLayout, TwoFlexibleFieldsModel> {
    private final FieldModuleBinder handler;

    public TwoFieldsModule(FieldModuleBinder handler) {
        this.handler = handler;
    }

    @Override
    public void onLayoutReady(CommonTwoFlexibleFieldsLayout layout, int superPublicFix, long superPublicFix1) {
        super.onLayoutReady(layout, superPublicFix, superPublicFix1);
        layout.setupVisibility(model);
        handler.setEnabledState(model.isVisible, model.firstField);
        handler.setEnabledState(model.isVisible, model.secondField);
        layout.setLeftHint(model.firstField.hintResId);
        layout.setRightHint(model.secondField.hintResId);
        layout.applyWeights(model.firstWeight, model.secondWeight);
        layout.applyMargins();
        // This pairs layout.rightField with model.firstField and layout.leftField with
        // model.secondField, while the hints above pair the left side with firstField.
        handler.bindField(layout.rightField, model.firstField);
        handler.bindField(layout.leftField, model.secondField);
    }

    @Override
    public void onViewCreated(CommonTwoFlexibleFieldsLayout layout) {
        handler.focusField(layout.rightField);
        handler.focusField(layout.leftField);
    }

    @Override
    public int getLayoutId() {
        return StringIds.twoFlexibleFieldsModule;
    }

    public static class TwoFieldsModuleBinder extends BaseModelView.BaseViewBinder<TwoFieldsModule, TwoFlexibleFieldsModel> {
        public TwoFieldsModuleBinder(TwoFieldsModule adapter) {
            super(adapter);
        }
    }
}
