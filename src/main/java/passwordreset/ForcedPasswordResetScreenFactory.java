package passwordreset;

import android.text.InputType;

import java.util.ArrayList;
import java.util.List;

import app.checkout.modules.ForcedPasswordResetScreen;
import app.checkout.modules.ValidatorRegistry;
import app.converter.ModuleItem;
import app.resources4.ResourceIds;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.CommonTextViewModel;
import core.IdGenerator;
import layout.LayoutProvider;
import password.PasswordField;

/**
 * Builds the forced password reset form (message, new and confirm password field, and a submit
 * button that starts secondary), or takes it back from its saved modules; both bind validators.
 */
public class ForcedPasswordResetScreenFactory {

    private final IdGenerator idGenerator;
    private final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilder;
    private final ValidatorRegistry validatorRegistry;
    private final LayoutProvider layoutProvider;

    public ForcedPasswordResetScreenFactory(IdGenerator idGenerator,
                                            javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilder,
                                            ValidatorRegistry validatorRegistry,
                                            LayoutProvider layoutProvider) {
        this.idGenerator = idGenerator;
        this.buttonBuilder = buttonBuilder;
        this.validatorRegistry = validatorRegistry;
        this.layoutProvider = layoutProvider;
    }

    public ForcedPasswordResetScreen create() {
        List<ModuleItem> items = new ArrayList<>();
        // The text row's own style and background (-1): the message's colour and a string id are no text appearance and background colour.
        items.add(new CommonTextViewModel(ResourceIds.passwordResetRequiredMessage, -1, -1));

        PasswordField field = new PasswordField(ResourceIds.passwordLabel, true);
        // The password row with its repeat and rules (YourInformationPasswordPresenter), whose repeat this form needs.
        field.moduleType = "CHECKOUT_YOUR_INFORMATION_PASSWORD_MODULE_IDENTIFIER";
        field.moduleId = field.moduleType;
        field.confirmRequired = true;
        field.dataApiName = "PASSWORD";
        field.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        field.analyticName = "PASSWORD_TYPE";
        field.isTextRequired = true;
        field.passwordMode = true;
        items.add(field);

        CheckoutSubmitButtonItem button = buttonBuilder.get()
                .setButtonId(idGenerator.next())
                .setButtonType(ResourceIds.passwordButtonText)
                .setPrimary(false)
                .setIconVisible(false)
                .build();
        items.add(button);
        return createFrom(items);
    }

    public ForcedPasswordResetScreen createFrom(List<ModuleItem> modules) {
        validatorRegistry.setValidatorMap(layoutProvider.bind(modules));
        return new ForcedPasswordResetScreen(modules);
    }
}
