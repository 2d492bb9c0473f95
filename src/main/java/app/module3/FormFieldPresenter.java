/*
 * Binds a CommonFieldModel to a CommonFieldModuleLayout by applying the layout's offset and then
 * delegating field binding to the injected FieldModuleBinder. When a view is first created, the
 * binder's focusField runs before the edit text is cleared.
 */
package app.module3;

import com.evtetra.views.common.customviews.CommonFieldModuleLayout;

import checkout.modules.CommonFieldModel;
import app.module.BaseModelView;
import app.resources4.StringIds;

public class FormFieldPresenter extends BaseModelView<CommonFieldModuleLayout, CommonFieldModel> {

    private final FieldModuleBinder accountForm;

    public FormFieldPresenter(FieldModuleBinder accountForm) {
        this.accountForm = accountForm;
    }

    @Override
    public int getLayoutId() {
        return StringIds.common_field_module_layout;
    }

    @Override
    public void onLayoutReady(CommonFieldModuleLayout layout, int position, long itemId) {
        super.onLayoutReady(layout, position, itemId);
        layout.setupOffsetIfItNeeds(model);
        accountForm.bindField(layout, model);
    }

    @Override
    public void onViewCreated(CommonFieldModuleLayout layout) {
        super.onViewCreated(layout);
        accountForm.focusField(layout);
        // The empty text is set after focusField, so a newly created view always starts blank.
        layout.setEditText("");
    }

    public static class FormFieldViewHolder extends BaseViewBinder<FormFieldPresenter, CommonFieldModel> {

        public FormFieldViewHolder(FormFieldPresenter modelView) {
            super(modelView);
        }

    }
}
