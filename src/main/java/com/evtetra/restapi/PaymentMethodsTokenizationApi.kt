/*
 * Declares Retrofit calls that tokenize a card, tokenize a security key and encrypt card data. All
 * three paths begin with financial/ and have no leading slash, so they resolve against the base
 * URL's path. Only tokenizeCreditCard wraps its reply in Response and adds a header.
 */
package com.evtetra.restapi

import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeResponseDto
import com.evtetra.common.model.dto.paymentmethod.SecurityKeyTokenizeRequestDto
import com.evtetra.common.model.dto.paymentmethod.SecurityKeyTokenizeResponseDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import payment.creditcard.EncryptCreditCardRequestDTO
import payment.creditcard.EncryptCreditCardResponseDTO
import retrofit2.Response

@SuppressWarnings("LongParameterList", "MaxLineLength")
interface PaymentMethodsTokenizationApi {

    /**
     * A null isGuestCard leaves the x-reuse header out entirely. true or false is sent as that
     * text.
     */
    @POST("financial/v1/{country_code_template}/payment-methods/CC/tokenize")
    fun tokenizeCreditCard(@Body request: PaymentMethodTokenizeRequestDto,
        @Header("x-reuse") isGuestCard: Boolean?): Single<Response<PaymentMethodTokenizeResponseDto>>

    /**
     * A bare Single: the decoded response on success, HttpException otherwise.
     */
    @POST("financial/v1/{country_code_template}/payment-methods/CC/securitykey/tokenize")
    fun tokenizeCreditCardSecurityKey(@Body request: SecurityKeyTokenizeRequestDto): Single<SecurityKeyTokenizeResponseDto>

    /**
     * Uses a v2 path with an extra qvc segment, unlike the v1 calls above.
     */
    @POST("financial/v2/{country_code_template}/qvc/payment-methods/CC/encrypt")
    fun encrypt(@Body request: EncryptCreditCardRequestDTO): Single<EncryptCreditCardResponseDTO>

}
