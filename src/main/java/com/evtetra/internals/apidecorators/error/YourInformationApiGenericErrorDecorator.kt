/*
 * Wraps a YourInformationApi so that its two user account calls, phone validation and user
 * creation, pass their Single of Response through ErrorTransformer.handleResponseErrors before it
 * reaches the caller. Every other member goes to the delegate unchanged through Kotlin class
 * delegation.
 */
package com.evtetra.internals.apidecorators.error

import app.network.errors.ErrorTransformer
import com.evtetra.common.model.dto.cart.UserRegistrationDTO
import com.evtetra.common.model.dto.yourinformation.PhoneCustomerDataValidationDTO
import com.evtetra.common.model.dto.yourinformation.UserCreateResponseDTO
import com.evtetra.restapi.YourInformationApi
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

internal class YourInformationApiGenericErrorDecorator(
    private val delegate: YourInformationApi,
    private val errorDecorator: ErrorTransformer
) : YourInformationApi by delegate {

    /**
     * The nullable request reaches the delegate unchanged, and only the returned stream is
     * wrapped.
     */
    override fun validatePhoneUserUserAccount(request: PhoneCustomerDataValidationDTO?): Single<Response<UserCreateResponseDTO>> {
        return errorDecorator.handleResponseErrors(delegate.validatePhoneUserUserAccount(request))
    }

    override fun createUser(request: UserRegistrationDTO?): Single<Response<UserCreateResponseDTO>> {
        return errorDecorator.handleResponseErrors(delegate.createUser(request))
    }
}
