package account.setup;

import com.evtetra.common.utils.converters.Converter;

import app.checkout.modules.YourInformationDataSource;
import io.reactivex.rxjava3.core.Single;
import registration.ProfanityInput;
import results.RegistrationResult;

/**
 * The account's creation from the your-information form: the form becomes the registration's input
 * (the form converter), which the registration repository registers; its outcome (the address
 * statuses, none, or the error) is the screen's result. A guest who orders as a guest is initiated on
 * the cart instead, without an account.
 */
public class AddressStandardisationStepImpl implements AddressStandardisationStep {

    private final Converter<YourInformationDataSource, ProfanityInput> formConverter;
    private final CustomerRegistrationResultMapper resultMapper;

    public AddressStandardisationStepImpl(Converter<YourInformationDataSource, ProfanityInput> formConverter, CustomerRegistrationResultMapper resultMapper) {
        this.formConverter = formConverter;
        this.resultMapper = resultMapper;
    }

    @Override
    public Single<RegistrationResult> execute(YourInformationDataSource dataSource) {
        return Single.fromCallable(() -> formConverter.convert(dataSource)).flatMap(input -> input.orderAsGuest
                ? resultMapper.mapGuestResult(input) : resultMapper.mapRegistrationResult(input));
    }
}
