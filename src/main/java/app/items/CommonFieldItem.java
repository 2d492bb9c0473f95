/*
 * Binds a ToggleModule onto a CommonFieldModuleLayout text field. On layout ready it sets the line
 * count, the counter, the length limits and the keyboard action, then hands the view and model to
 * the injected FieldModuleBinder. On unbind it drops the view's listeners, resets the view and
 * empties its text, so a reused layout starts blank.
 */
package app.items;

import android.view.inputmethod.EditorInfo;

import app.module.BaseModelView;
import app.module3.FieldModuleBinder;
import app.telsatia.model.ToggleModule;
import app.resources4.StringIds;

import com.evtetra.views.common.customviews.CommonFieldModuleLayout;

public class CommonFieldItem extends BaseModelView<CommonFieldModuleLayout, ToggleModule> {

    private final FieldModuleBinder helper;

    public static class CommonFieldViewHolder extends BaseModelView.BaseViewBinder<CommonFieldItem, ToggleModule> {
        public CommonFieldViewHolder(CommonFieldItem bindable) {
            super(bindable);
        }
    }

    public CommonFieldItem(FieldModuleBinder helper) {
        this.helper = helper;
    }

    @Override
    public void onLayoutReady(CommonFieldModuleLayout view, int position, long id) {
        super.onLayoutReady(view, position, id);

        view.setLines(model.quantity);
        view.setEnableCounter(model.enabled);

        // Only a positive selectedCount caps the input length; zero or less leaves the view's
        // current limit in place.
        if (model.selectedCount > 0) {
            view.setMaxLength(model.selectedCount);
        }

        if (model.enabled) {
            view.setCounterMaxLength(model.selectedCount);
        }

        if (model.disableNextFocus) {
            // DONE makes the keyboard's action key finish input instead of moving focus to the
            // next field; the else branch leaves the action unspecified.
            view.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }else {
            view.editText.setImeOptions(EditorInfo.IME_ACTION_UNSPECIFIED);
        }

        // Runs after every view setting above, so the binder works on a field that is already
        // configured for this model.
        helper.bindField(view, model);
   }

    @Override
    public void unbindView(CommonFieldModuleLayout view) {
        super.unbindView(view);
        // Clears the listener fields set for the previous model, so a reused view keeps none of
        // this item's callbacks.
        view.textListener = null;
        view.focusListener = null;
        view.secondaryTextListener = null;
        view.reset();
        view.setEditText("");
    }

    @Override
    public int getLayoutId() {
        return StringIds.commonFieldItem;
    }
}
