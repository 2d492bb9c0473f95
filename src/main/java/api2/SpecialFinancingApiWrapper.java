/*
 * Delegates the financing pre-approval status lookup to the injected SpecialFinancingApi and
 * passes the result through ErrorTransformer's flag-taking Single handler with the flag set to
 * true.
 */
package api2;

import com.evtetra.restapi.SpecialFinancingApi;

import io.reactivex.rxjava3.core.Single;

import financing.SpecialFinancingStatus;

import app.network.errors.ErrorTransformer;

public class SpecialFinancingApiWrapper implements SpecialFinancingApi {

    private final SpecialFinancingApi api;
    private final ErrorTransformer wrapper;

    public SpecialFinancingApiWrapper(SpecialFinancingApi api, ErrorTransformer wrapper) {
        this.api = api;
        this.wrapper = wrapper;
    }

    @Override
    public Single<SpecialFinancingStatus> getPreApprovalStatus(String preApprovalFinancingId) {
        return wrapper.handleSingleErrorsWithFlag(api.getPreApprovalStatus(preApprovalFinancingId), true);
    }
}
