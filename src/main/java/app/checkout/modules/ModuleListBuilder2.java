/*
 * Builds the module list for a password prompt: a title, a bottom button and a masked password
 * field, appended in call order. build passes the items to layoutResolver.bind, gives the
 * resulting validator map to actionHandler, and only then wraps the list in a ModuleList.
 */
package app.checkout.modules;

import android.text.InputType;

import java.util.ArrayList;
import java.util.List;

import app.converter.ModuleItem;
import core.IdGenerator;
import password.PasswordField;
import layout.LayoutProvider;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.CommonTextViewModel;
import app.resources4.BoolIds;
import app.resources4.ColorIds;
import app.resources4.ResourceIds;

public class ModuleListBuilder2 {

    private final int storeId;
    private final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilder;
    private final ValidatorRegistry actionHandler;
    private final LayoutProvider layoutResolver;

    List<ModuleItem> items = new ArrayList<>();

    public ModuleListBuilder2(IdGenerator idSource, javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilder, ValidatorRegistry actionHandler, LayoutProvider layoutResolver) {
        // One id is drawn per builder and reused by every bottom button it creates.
        this.storeId = idSource.next();
        this.buttonBuilder = buttonBuilder;
        this.actionHandler = actionHandler;
        this.layoutResolver = layoutResolver;
    }

    public ModuleListBuilder2 addTitle() {
        CommonTextViewModel header = new CommonTextViewModel(ResourceIds.passwordTitle, ColorIds.passwordTitleColor, BoolIds.commonText);
        items.add(header);
        return this;
    }

    public ModuleListBuilder2 addBottomButton() {
        CheckoutSubmitButtonItem.Builder buttonBuilder = this.buttonBuilder.get();
        buttonBuilder
                .setButtonId(storeId)
                .setButtonType(ResourceIds.passwordButtonText)
                .setPrimary(false)
                .setIconVisible(false)
                .setEnabled(false);
        CheckoutSubmitButtonItem button = buttonBuilder.build();

        items.add(button);
        return this;
    }

    public ModuleListBuilder2 addPasswordField() {
        PasswordField field = new PasswordField(ResourceIds.passwordLabel, true);
        field.dataApiName = "PASSWORD";
        // Combining TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD gives a text field whose
        // input Android shows masked.
        field.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        field.analyticName = "PASSWORD_TYPE";
        items.add(field);
        return this;
    }

    /**
     * Each call binds the current items again and sets the resulting map on actionHandler.
     */
    public ModuleList build() {
        actionHandler.setValidatorMap(layoutResolver.bind(items));
        return new ModuleList(items);
    }
}
