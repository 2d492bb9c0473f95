/*
 * Records a member number in two storages: the analytics authentication record and the checkout
 * record. The number comes either from the X-MEMBER-NUMBER header of a response passed through
 * trackResponses, or from the customerNumber of a created user. Both paths end in
 * saveMemberNumber.
 */
package com.evtetra.internals.apidecorators.analytics;

import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.yourinformation.UserCreateResponseDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import retrofit2.Response;

public class AnalyticsMemberNumberDecorator {

    private final Storage<AnalyticsAuthenticationBO> analyticsStorage;
    private final Storage<CheckoutBO> checkoutStorage;

    public AnalyticsMemberNumberDecorator(Storage<AnalyticsAuthenticationBO> analyticsStorage, Storage<CheckoutBO> checkoutStorage) {
        this.analyticsStorage = analyticsStorage;
        this.checkoutStorage = checkoutStorage;
    }

    <T extends Response> Single<T> trackResponses(Single<T> observable) {
        // flatMap runs the tracking only when the source succeeds. The response is then re-emitted
        // unchanged, and errors bypass tracking.
        return observable.flatMap(this::trackResponse);
    }

    private SingleSource trackResponse(Response apiResponse) throws Exception {
        // The header is read only when both the body and the headers are non-null. A response that
        // lacks the header still calls saveMemberNumber, with a null value.
        if (ReferenceCheckerHelper.isNotNull(apiResponse.body()) && ReferenceCheckerHelper.isNotNull(apiResponse.headers())) {
            String memberHeaderValue = apiResponse.headers().get("X-MEMBER-NUMBER");
            saveMemberNumber(memberHeaderValue);
        }
        return Single.just(apiResponse);
    }

    public void onUserCreated(UserCreateResponseDTO createUserDTO) {
        saveMemberNumber(createUserDTO.customerNumber);
    }

    public void saveMemberNumber(String customerNumber) {
        // The analytics record is stored before the checkout record. Both receive the value that
        // valueOrEmpty returns.
        analyticsStorage.store(new AnalyticsAuthenticationBO(ReferenceCheckerHelper.valueOrEmpty(customerNumber)));
        // This is a read-then-store on the checkout storage. The current CheckoutBO is fetched,
        // and withCustomerMemberNumber's result replaces it, keeping its other fields as that
        // method returns them.
        CheckoutBO checkoutBO = checkoutStorage.get();
        checkoutStorage.store(checkoutBO.withCustomerMemberNumber(ReferenceCheckerHelper.valueOrEmpty(customerNumber)));
    }
}
