/*
 * Dagger factory that builds YourInformationPasswordPresenter from five injected providers: a
 * TextMeasurer, a PasswordValidator, a StrengthChecker, an EventBus and a ValidatorRegistry. The
 * constructor is private, so of() creates it. get() resolves all five providers on each call and
 * passes the results to newInstance, which calls the presenter's constructor directly.
 */
package account.presenters;

import app.checkout.modules.ValidatorRegistry;
import app.keywords.TextMeasurer;

import org.greenrobot.eventbus.EventBus;

import passwordrules.PasswordValidator;
import passwordrules.StrengthChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordPresenterProvider implements Factory<YourInformationPasswordPresenter> {
  /**
   * Field names differ from their types: validatorProvider supplies the TextMeasurer and
   * dataSaverProvider supplies the ValidatorRegistry.
   */
  private final Provider<TextMeasurer> validatorProvider;

  private final Provider<PasswordValidator> passwordRulesProvider;

  private final Provider<StrengthChecker> strengthMeterProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ValidatorRegistry> dataSaverProvider;

  private PasswordPresenterProvider(Provider<TextMeasurer> validatorProvider,
      Provider<PasswordValidator> passwordRulesProvider,
      Provider<StrengthChecker> strengthMeterProvider, Provider<EventBus> eventBusProvider,
      Provider<ValidatorRegistry> dataSaverProvider) {
    this.validatorProvider = validatorProvider;
    this.passwordRulesProvider = passwordRulesProvider;
    this.strengthMeterProvider = strengthMeterProvider;
    this.eventBusProvider = eventBusProvider;
    this.dataSaverProvider = dataSaverProvider;
  }

  @Override
  public YourInformationPasswordPresenter get() {
    // Each call pulls one instance from every provider and builds a new presenter, with arguments
    // in the constructor's order.
    return newInstance(validatorProvider.get(), passwordRulesProvider.get(), strengthMeterProvider.get(), eventBusProvider.get(), dataSaverProvider.get());
  }

  public static PasswordPresenterProvider of(Provider<TextMeasurer> validatorProvider,
      Provider<PasswordValidator> passwordRulesProvider,
      Provider<StrengthChecker> strengthMeterProvider, Provider<EventBus> eventBusProvider,
      Provider<ValidatorRegistry> dataSaverProvider) {
    return new PasswordPresenterProvider(validatorProvider, passwordRulesProvider, strengthMeterProvider, eventBusProvider, dataSaverProvider);
  }

  public static YourInformationPasswordPresenter newInstance(TextMeasurer validator,
      PasswordValidator passwordRules, StrengthChecker strengthMeter, EventBus eventBus,
      ValidatorRegistry dataSaver) {
    return new YourInformationPasswordPresenter(validator, passwordRules, strengthMeter, eventBus, dataSaver);
  }
}
