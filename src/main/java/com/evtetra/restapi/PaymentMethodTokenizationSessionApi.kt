/*
 * Declares Retrofit calls that start and read a payment-method tokenization session and convert a
 * token. The two session paths begin with a slash, so Retrofit resolves them from the root of the
 * base URL's host and drops any path in the base URL. The conversion path has no leading slash and
 * resolves relative to the base URL's path. Only the conversion call wraps its result in Response
 * and takes extra headers.
 */
package com.evtetra.restapi

import com.evtetra.common.model.dto.paymentmethod.CreateTokenizationSessionRequestDto
import com.evtetra.common.model.dto.paymentmethod.CreateTokenizationSessionResponseDto
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto
import com.evtetra.common.model.dto.paymentmethod.TokenizationSessionDetailsDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.Response

@SuppressWarnings("LongParameterList", "MaxLineLength")
interface PaymentMethodTokenizationSessionApi {

    /**
     * Reads one session by the id in the last path segment. A bare Single, so a non-2xx status
     * ends in HttpException.
     */
    @GET("/api/customer/financial/v1/{country_code_template}/payment-methods/tokenization/sessions/{sessionId}")
    fun getTokenizationSession(@Path("sessionId") sessionId: String): Single<TokenizationSessionDetailsDto>

    /**
     * Posts a request to create a session and decodes the creation response.
     */
    @POST("/api/customer/financial/v1/{country_code_template}/payment-methods/tokenization/sessions")
    fun initiateTokenizationSession(@Body request: CreateTokenizationSessionRequestDto): Single<CreateTokenizationSessionResponseDto>

    /**
     * This is used to convert securityKey token to permanent token
     */
    @POST("api/order/financial/v1/{country_code_template}/payment-methods/CC/convertToPermanentToken")
    fun convertToPermanentToken(
        @Body request: PaymentMethodTokenizeRequestDto,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<TokenizationSessionDetailsDto>>
}
