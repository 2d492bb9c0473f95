/*
 * Binds checkout field models to CommonFieldModuleLayout views and keeps both in step. bindField
 * pushes the model's state into the view and installs text and focus listeners last. Those
 * listeners write back into the same model object, recompute errors through updateErrorState and
 * post ShippingAddressHolder events. The model is shared, mutable state throughout, and error
 * messages come from buildErrorText, which picks a plural, required-field or plain message.
 */
package app.module3;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import app.checkout.modules.ValidatorRegistry;
import app.checkout11.HelperTextLinkClickEvent;
import app.checkout11.ShippingAddressHolder;
import app.resources4.ResourceIds;

import checkout.modules.CommonFieldModel;
import checkout.modules.CommonOptionListModel;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.views.common.customviews.CheckoutEditSpinner;
import com.evtetra.views.common.customviews.CommonFieldModuleLayout;
import com.evtetra.views.common.customviews.DateOfBirthFieldHandler;

import tracking.Tracker;

/**
 * Helper class for binding views to models in checkout fields elements.
 * Actual element can be either {@link android.widget.EditText} with proper icons or
 * just a {@link CheckoutEditSpinner}
 */
public class FieldModuleBinder {
  /**
   * Both validation paths, updateErrorState and updateValidation, use this registry to decide
   * whether a field's value is valid.
   */
  private final ValidatorRegistry validator;
  private final org.greenrobot.eventbus.EventBus eventBus;
  private final Tracker tracker;
  private final DateOfBirthFieldHandler dialogHelper;
  private final Storage<UserDataBO> userDataStorage;
  private final TextInputFilterFactory inputFilterFactory;

  public FieldModuleBinder(ValidatorRegistry validator,
      org.greenrobot.eventbus.EventBus eventBus,
      Tracker tracker,
      DateOfBirthFieldHandler dialogHelper,
      Storage<UserDataBO> userDataStorage,
      TextInputFilterFactory inputFilterFactory) {
    this.validator = validator;
    this.eventBus = eventBus;
    this.tracker = tracker;
    this.dialogHelper = dialogHelper;
    this.userDataStorage = userDataStorage;
    this.inputFilterFactory = inputFilterFactory;
  }

  /**
   * The finally block keeps Exit paired with Enter even when the update throws.
   */
  private static void onItemSelected(CommonOptionListModel field, CheckoutEditSpinner spinner,
      AdapterView<?> parent, View view,
      int position, long id) {
    // The item click is reported to ClickTracer before and after it is handled.
    app.capture.ClickTracer.onItemClickEnter(view, position);
    try {
      updateSpinnerValue(field, spinner, parent, view, position, id);
    } finally {
      app.capture.ClickTracer.onItemClickExit();
    }
  }

  private void openInfo() {
    eventBus.post(new HelperTextLinkClickEvent());
  }

  /**
   * Called from a date-of-birth field's info dialog. A true value tracks the field's dialog data,
   * and false shows an error with the field's current text. The Boolean is unboxed, so it must not
   * be null.
   */
  private void onDateOfBirthInfo(CommonFieldModel field, Boolean switchValue) {
    if (switchValue) {
      tracker.track(field.fieldInfoDialogData);
    } else {
      dialogHelper.showError(field.text);
    }
  }

  /**
   * On a phone field's info dialog, only a true value is tracked; false does nothing.
   */
  private void onPhoneInfo(CommonFieldModel field, Boolean switchValue) {
    if (switchValue) {
      tracker.track(field.fieldInfoDialogData);
    }
  }

  /**
   * This is the text-listener path. The typed text becomes the model's text, and hasFocus is set
   * before errors are recomputed. As a result, a field without immediate validation shows no error
   * while the user is typing in it. Email fields also store the text as user data.
   */
  private void onTextChanged(CommonFieldModel field, CommonFieldModuleLayout binding, String text) {
    field.text = text;
    field.hasFocus = true;
    updateErrorState(binding, field);
    eventBus.post(new ShippingAddressHolder(field));

    if (field.isEmailField()) {
      userDataStorage.store(new UserDataBO(text));
    }
  }

  /**
   * This is the focus-listener path. hasFocus always follows focus, but isFocused changes only for
   * immediate-validation fields and otherwise keeps its earlier value.
   */
  private void onCheckedChanged(CommonFieldModel field, CommonFieldModuleLayout binding,
      Boolean isFocused) {
    field.hasFocus = isFocused;
    if (field.immediateValidation) {
      field.isFocused = isFocused;
    }

    updateErrorState(binding, field);
    eventBus.post(new ShippingAddressHolder(field, true));
  }

  /**
   * Updates field values according to spinner selection
   */
  private static void updateSpinnerValue(CommonOptionListModel field, CheckoutEditSpinner spinner,
      AdapterView<?> parent, View view,
      int position, long id) {
    // The clicked position becomes selectedIndex, and the text is read back from the spinner's
    // displayed value.
    field.selectedIndex = position;
    field.text = spinner.getText().toString();
  }

  private void updateErrorState(CommonFieldModuleLayout binding, CommonFieldModel field) {
    // A field that is not focused, has blank text and does not validate emptiness shows no error
    // at all. For example, an untouched optional field with text "" ends here.
    if (!field.isFocused && !ReferenceCheckerHelper.hasNonBlankText(field.text)
        && !field.isEmptyValidate) {
      binding.clearErrors();
      return;
    }

    if (validator.validate(field)) {
      binding.clearError();
    } else {
      // An invalid value stays hidden while the user is still in a field without immediate
      // validation, and always stays hidden on a disabled field. Otherwise the error is shown, but
      // only if a plain or plural error resource is set.
      if ((field.hasFocus && !field.immediateValidation) || !field.isEnabled) {
        binding.clearErrors();
      } else {
        binding.setErrorText(buildErrorText(field, binding.getResources()));
        binding.setErrorVisible(field.errorTextResId != 0 || field.errorPluralsTextResId != 0);
      }
    }
  }

  /**
   * Non-blank text with a plural resource reports its disallowed characters. Blank required text
   * gets the required message naming the hint. Every other case falls back to the plain error
   * resource, or to an empty string when that resource is 0 or less.
   */
  private String buildErrorText(CommonFieldModel field, Resources resources) {
    if (ReferenceCheckerHelper.hasNonBlankText(field.text)) {
      if (field.errorPluralsTextResId > 0) {
        StringBuilder forbiddenSymbols = new StringBuilder();

        // Each char is tested on its own. It counts as disallowed if a non-blank
        // allowedCharsPattern does not match it whole, or if forbiddenChars contains it. For
        // example, text "ab#$" with the pattern "[a-z]" collects "#$", so the plural string for 2
        // is formatted with "#$".
        for (int i = 0; i < field.text.length(); i++) {
          String symbol = field.text.substring(i, i + 1);
          if ((ReferenceCheckerHelper.hasNonBlankText(field.allowedCharsPattern)
              && !symbol.matches(field.allowedCharsPattern))
              || field.forbiddenChars.contains(symbol)) {
            forbiddenSymbols.append(symbol);
          }
        }

        // When no char is disallowed, control falls through to the plain error resource below.
        if (forbiddenSymbols.length() > 0) {
          return resources.getQuantityString(field.errorPluralsTextResId,
              forbiddenSymbols.length(),
              forbiddenSymbols.toString());
        }
      }
    } else if (field.isTextRequired && field.hintResId > 0) {
      // The hint's own string is inserted into the required-field message.
      return resources.getString(ResourceIds.required_field_error,
          resources.getString(field.hintResId));
    }

    if (field.errorTextResId > 0) {
      return resources.getString(field.errorTextResId);
    }

    return "";
  }

  /**
   * Makes the edit text focusable again, which undoes what bindField does for date-of-birth
   * fields, and then resets the layout.
   */
  public void focusField(CommonFieldModuleLayout fieldLayout) {
    fieldLayout.editText.setFocusableInTouchMode(true);
    fieldLayout.editText.setFocusable(true);
    fieldLayout.reset();
  }

  public void setEnabledState(boolean isEnabled, CommonFieldModel field) {
    // Only visibility is written here. forceVisibilityToGone keeps the field hidden even when
    // isEnabled is true, and the model's own isEnabled is left unchanged.
    field.isVisible = !field.forceVisibilityToGone && isEnabled;
  }

  public void bindSpinnerClicks(final CheckoutEditSpinner spinner,
      final CommonOptionListModel field) {
    // Each call replaces the spinner's item-click listener with one bound to this field.
    spinner.setOnItemClickListener((parent, view, position, id) -> {
      onItemSelected(field, spinner, parent, view, position, id);
    });
  }

  /**
   * Performs full data binding of field model to given {@link CommonFieldModuleLayout}
   */
  public void bindField(final CommonFieldModuleLayout binding,
      final CommonFieldModel field) {
    // A hidden field is bound no further, so this call sets no filters, text or listeners.
    // forceVisibilityToGone picks GONE, which takes no space, over INVISIBLE, which keeps it.
    if (!field.isVisible) {
      binding
          .setVisibility(field.forceVisibilityToGone ? View.GONE : View.INVISIBLE);
      return;
    }

    if (field.hasFocus) {
      binding.editText.requestFocus();
    }

    binding.editText.setFilters(inputFilterFactory.buildFilters(field));
    binding.setupVisibility(field);

    binding.setEnabled(field.isEnabled);

    // notifyTextChanges is false only while the model's own text is written back. Any change
    // reporting the layout gates on this flag therefore skips that write and resumes for user
    // typing.
    binding.notifyTextChanges = false;
    binding.setEditText(field.text);
    binding.notifyTextChanges = true;

    binding.setErrorText(field.errorTextResId);

    // Helper text is cleared when helperTextId is not positive, so a reused layout drops the
    // previous field's text. A clickable link posts HelperTextLinkClickEvent through openInfo.
    if (field.helperTextId > 0) {
      if (field.isHelperHyperlinkClickable) {
        binding.setHelperTextWithLink(field.helperTextId, this::openInfo);
      } else {
        binding.setHelperText(field.helperTextId);
      }
    } else {
      binding.clearHelperText();
    }

    binding.setInputType(field.inputType);
    binding.setHint(field.hintResId);

    if (field.isPhoneField()) {
      binding.setPhoneNumberBehaviour(field.phoneNumberFormat);
    }

    // Both width flags can be set, and in that case the narrow guideline is applied after the wide
    // one.
    if (field.isPartialWidth) {
      binding.moveGuidelineWide();
    }

    if (field.isOneThirdWidth) {
      binding.moveGuidelineNarrow();
    }

    if (ReferenceCheckerHelper.isNotNull(field.fieldInfoDialogData)) {
      binding.showInfoIcon();
    }

    if (field.disableCopyPasteText) {
      binding.editText.disableCopyPaste();
    } else {
      binding.editText.enableCopyPaste();
    }

    // Date-of-birth fields cannot take focus by touch. Each bind also posts the field with true,
    // as a focus change does.
    if ("DATE_OF_BIRTH_TYPE".equals(field.fieldType)) {
      binding.editText.setFocusableInTouchMode(false);
      binding.editText.setFocusable(false);
      eventBus.post(new ShippingAddressHolder(field, true));

      binding.setupInfoDialog(isChecked -> onDateOfBirthInfo(field, isChecked));
    }

    if ("PHONE_TYPE".equals(field.fieldType)) {
      binding.setupInfoDialog(isChecked -> onPhoneInfo(field, isChecked));
    }

    // Validation runs before the listeners below are replaced, so the bind itself never passes
    // through onTextChanged or onCheckedChanged.
    updateValidation(binding, field);

    // Listeners are replaced on every bind, so a reused layout writes only into the field it was
    // last bound to.
    binding.textListener = text -> {
      onTextChanged(field, binding, text);
    };

    binding.focusListener = isFocused -> {
      onCheckedChanged(field, binding, isFocused);
    };
  }

  /**
   * This bind-time check validates only enabled fields that are focused or hold non-blank text,
   * and clears errors otherwise. Unlike updateErrorState it ignores hasFocus and isEmptyValidate,
   * so a stored invalid value shows its error as soon as it is bound.
   */
  protected void updateValidation(CommonFieldModuleLayout binding, CommonFieldModel field) {
    if ((field.isFocused || ReferenceCheckerHelper.hasNonBlankText(field.text))
        && field.isEnabled) {
      if (validator.validate(field)) {
        binding.clearError();
      } else {
        binding.setErrorText(buildErrorText(field, binding.getResources()));
        binding.setErrorVisible(field.errorTextResId != 0 || field.errorPluralsTextResId != 0);
      }
    } else {
      binding.clearErrors();
    }
  }
}
