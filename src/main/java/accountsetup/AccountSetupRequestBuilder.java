/*
 * Builds an analytics event for account setup. prepareRequest copies the global user id and email
 * from the stored checkout, and a value from the session, into fields. createNewAccountRequest
 * then combines them with the current checkout type into a RegistrationAnalyticsEvent. setFlowType
 * must be called first with the matching flow name; any other value, including the default empty
 * string, yields null.
 */
package accountsetup;

import registration.RegistrationAnalyticsEvent;
import analytics.view.AnalyticsModel;
import app.checkout8.UserAuthInfo;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

public class AccountSetupRequestBuilder {
    private String flowType = "";

    private String globalUserId = "";

    private String globalUserEmailId = "";

    private String deviceId = "";

    private final UserAuthInfo sessionProvider;

    private final CheckoutTypeStore resourceProvider;

    private final Storage<CheckoutBO> checkoutStorage;

    public AccountSetupRequestBuilder(UserAuthInfo sessionProvider, CheckoutTypeStore resourceProvider, Storage<CheckoutBO> checkoutStorage) {
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
        this.checkoutStorage = checkoutStorage;
    }

    public AnalyticsModel prepareRequest() {
        globalUserId = checkoutStorage.get().globalUserId;
        globalUserEmailId = checkoutStorage.get().globalUserEmailId;
        deviceId = sessionProvider.userEmail();

        return createNewAccountRequest();
    }

    protected AnalyticsModel createNewAccountRequest() {
        // The literal is on the left, so a null flowType gives false and the method returns null
        // instead of throwing.
        if ("NEW ACCOUNT SETUP".equals(flowType)) {
            return new RegistrationAnalyticsEvent(resourceProvider.getCheckoutType(), globalUserId, globalUserEmailId, deviceId);
        }

        return null;
    }

    public AccountSetupRequestBuilder setFlowType(String flowType) {
        this.flowType = flowType;
        return this;
    }
}
