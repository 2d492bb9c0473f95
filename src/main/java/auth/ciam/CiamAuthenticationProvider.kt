/*
 * Produces a signed-in user's profile as an RxJava Single by wrapping the ForgeRock SDK's callback
 * calls. provideUserAuthentication looks for an existing FRUser and asks for its UserInfo. If that
 * fails or yields EMPTY, it logs the user out and falls back to a browser login. The login path
 * sends extra parameters taken from the optional deep link, caches the obtained access token, then
 * fetches UserInfo and puts the token into the converted DTO. The nested listener classes feed the
 * SDK callbacks into Single emitters, emitting only while the subscriber is not disposed.
 */
package auth.ciam

import androidx.appcompat.app.AppCompatActivity

import com.evtetra.common.utils.Optional
import com.evtetra.common.utils.converters.Converter

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

import logging.Logger

import org.forgerock.android.auth.FRUser
import org.forgerock.android.auth.UserInfo
import org.forgerock.android.auth.FRListener

class CiamAuthenticationProvider(
    private val activity: AppCompatActivity,
    private val userInfoToCiamAuthenticationSuccessDtoConverter: Converter<UserInfo, CiamAuthenticationSuccessDTO>,
    private val dotComHost: String,
    private val forgeRockExceptionConverter: Converter<Exception, Exception>,
    private val accessTokenMemoryCache: AccessTokenCache
) {

    /**
     * Existing-session path: the DTO's accessToken is whatever the converter sets, since nothing
     * here overwrites it.
     */
    private fun retrieveUserInfo(currentUser: FRUser): Single<CiamAuthenticationSuccessDTO> = Logger.debug("retrieveUserInfo(currentUser: FRUser): entering").let {
        Single.create<CiamAuthenticationSuccessDTO> {
            subscribeUserInfo(currentUser, this, it)
        }
    }

    /**
     * Login-path variant whose emitted DTO gets accessToken replaced by the given token.
     */
    private fun retrieveUserInfo(currentUser: FRUser, accessToken: String): Single<CiamAuthenticationSuccessDTO> =
        Logger.debug("retrieveUserInfo(frUser: FRUser, accessToken: String): entering").let {
            Single.create<CiamAuthenticationSuccessDTO> {
                subscribeUserInfo(currentUser, this, accessToken, it)
            }
        }

    private fun subscribeUserInfo(
        currentUser: FRUser,
        provider: CiamAuthenticationProvider,
        subscriber: SingleEmitter<CiamAuthenticationSuccessDTO>
    ) = currentUser.getUserInfo(UserInfoRetrievalCallback(subscriber, provider))

    private fun subscribeUserInfo(
        currentUser: FRUser,
        provider: CiamAuthenticationProvider,
        accessToken: String,
        subscriber: SingleEmitter<CiamAuthenticationSuccessDTO>
    ) = currentUser.getUserInfo(UserInfoWithTokenCallback(subscriber, provider, accessToken))

    /**
     * provideUserAuthentication reads this once through Single.just, at call time rather than at
     * subscription.
     */
    private val currentUser: Optional<FRUser>
        get() = if (FRUser.getCurrentUser() != null) Optional.of(FRUser.getCurrentUser()) else Optional.empty()

    /**
     * Builds the browser login flow, with the authorization request customized by
     * configureAuthRequest.
     */
    private fun buildAuthorizationRequest(deepLink: CiamResumeAuthDeepLinkBO?) =
        FRUser.browser().appAuthConfigurer().authorizationRequest {
            configureAuthRequest(deepLink, this, it)
        }.done()

    private fun configureAuthRequest(
        deepLink: CiamResumeAuthDeepLinkBO?,
        provider: CiamAuthenticationProvider,
        authRequest: net.openid.appauth.AuthorizationRequest.Builder
    ) {

        // Without a deep link acr_values defaults to "login"; a deep link with acrValue "x" sends
        // acr_values=x instead.
        val acrValue = deepLink?.acrValue ?: "login"

        val customProperties = mutableMapOf(
            "acr_values" to acrValue,
            "application-code" to "AND",
            "origin" to provider.dotComHost
        )

        val jwtToken = deepLink?.jwt ?: ""

        // The jwt key is added only for a non-empty value, so a null deep link or empty jwt leaves
        // it out of the request.
        if (jwtToken.isNotEmpty()) customProperties["jwt"] = jwtToken

        authRequest.setAdditionalParameters(customProperties)
    }

    /**
     * Starts the browser login on subscription and emits the user paired with its access token,
     * which is empty if the token could not be read.
     */
    private fun retrieveTokens(deepLink: CiamResumeAuthDeepLinkBO?): Single<Pair<FRUser, String>> =
        Logger.debug("retrieveTokens(): entering").let {
            Single.create<Pair<FRUser, String>> {
                subscribeTokens(this, deepLink, it)
            }
        }

    private fun subscribeTokens(
        provider: CiamAuthenticationProvider,
        deepLink: CiamResumeAuthDeepLinkBO?,
        subscriber: SingleEmitter<Pair<FRUser, String>>
    ) {

        TokenRetrievalCallback(subscriber, provider).also {
            // login reports back asynchronously through the listener, which completes the emitter.
            buildAuthorizationRequest(deepLink).login(provider.activity, it)
        }
    }

    /**
     * flatMap requests UserInfo only after login succeeds, and passes it the token obtained there.
     */
    private fun retrieveUserInfoFromTokens(deepLink: CiamResumeAuthDeepLinkBO?): Single<CiamAuthenticationSuccessDTO> =
        retrieveTokens(deepLink).flatMap {
            retrieveUserInfo(this, it)
        }

    private fun retrieveUserInfo(provider: CiamAuthenticationProvider, pair: Pair<FRUser, String>) =
        provider.retrieveUserInfo(pair.first, pair.second)

    /**
     * Public entry point; each call builds a new chain, and nothing runs until the caller
     * subscribes.
     */
    fun provideUserAuthentication(deepLink: CiamResumeAuthDeepLinkBO?): Single<CiamAuthenticationSuccessDTO> =
        Logger.debug("Entering provideUserAuthentication").let {
            Single.just(currentUser).flatMap {
                provideFromCurrentUser(this, deepLink, it)
            }
        }

    private fun provideFromCurrentUser(
        provider: CiamAuthenticationProvider,
        deepLink: CiamResumeAuthDeepLinkBO?,
        currentUser: Optional<FRUser>
    ): Single<CiamAuthenticationSuccessDTO> {
        Logger.debug("provideUserAuthentication(): returning from getCurrentUser()")
        return when {
            currentUser.isPresent -> {
                Logger.debug("provideUserAuthentication(): currentUser is present")
                val frUser = currentUser.get()
                // A UserInfo error becomes EMPTY, so handleUserInfoResult falls back to a fresh
                // login instead of failing the Single.
                provider.retrieveUserInfo(frUser).onErrorResumeWith(Single.just(CiamAuthenticationSuccessDTO.EMPTY))
                    .flatMap {
                        handleUserInfoResult(currentUser, provider, deepLink, it)
                    }
            }
            else -> provider.retrieveUserInfoFromTokens(deepLink)
        }
    }

    private fun handleUserInfoResult(
        currentUser: Optional<FRUser>,
        provider: CiamAuthenticationProvider,
        deepLink: CiamResumeAuthDeepLinkBO?,
        successDto: CiamAuthenticationSuccessDTO
    ): Single<CiamAuthenticationSuccessDTO> = when {
        // This is data-class equality, so a converted DTO whose fields all equal EMPTY's also
        // takes the fallback.
        successDto != CiamAuthenticationSuccessDTO.EMPTY -> {
            Logger.debug("provideUserAuthentication(): successfully retrieved and converted UserInfo, just returning the DTO")
            Single.just(successDto)
        }
        else -> {
            Logger.debug("provideUserAuthentication(): UserInfo could not be retrieved.")
            // get() is safe here because this is reached only from the isPresent branch; the old
            // session is ended before the new browser login starts.
            currentUser.get().logout()
            Logger.debug("provideUserAuthentication(): logout of currentUser")
            provider.retrieveUserInfoFromTokens(deepLink)
        }
    }

    /**
     * Listener for the browser login that emits the user with its access token.
     */
    class TokenRetrievalCallback(
        private val subscriber: SingleEmitter<Pair<FRUser, String>>,
        private val provider: CiamAuthenticationProvider
    ) : FRListener<FRUser> {

        override fun onException(e: Exception) {
            Logger.error(e, "retrieveTokens():")

            if (!subscriber.isDisposed())
                // The converted error turns a user-cancelled browser flow into
                // CiamAuthorizationException and anything else into CiamException.
                subscriber.onError(provider.forgeRockExceptionConverter.convert(e))
        }

        override fun onSuccess(result: FRUser) {
            Logger.debug("retrieveTokens(): successfully retrieved FRUser")
            // The token is read and cached even when the subscriber is already disposed.
            val s = extractAndCacheToken(result)
            if (!subscriber.isDisposed()) {
                subscriber.onSuccess(Pair(result, s))
            }
        }

        /**
         * An AuthenticationRequiredException yields an empty token rather than an error, so the
         * login still emits, and later the DTO gets a blank accessToken.
         */
        private fun extractAndCacheToken(result: FRUser): String {
            return try {
                result.accessToken.value.also {
                    provider.accessTokenMemoryCache.cacheToken(it)
                }
            } catch (exception: org.forgerock.android.auth.exception.AuthenticationRequiredException) {
                Logger.error(exception, "retrieveTokens(): ")
                ""
            }
        }
    }

    /**
     * Listener for the existing session; on failure it logs out the SDK's current user and emits
     * the raw exception, which provideFromCurrentUser replaces with EMPTY.
     */
    class UserInfoRetrievalCallback(
        private val subscriber: SingleEmitter<CiamAuthenticationSuccessDTO>,
        private val provider: CiamAuthenticationProvider
    ) : FRListener<UserInfo> {
        override fun onException(e: Exception) {
            Logger.error(e, "retrieveUserInfo(currentUser: FRUser): ")

            if (!subscriber.isDisposed()) {
                (FRUser.getCurrentUser())?.logout()
                subscriber.onError(e)
            }
        }

        override fun onSuccess(userInfo: UserInfo?) {
            Logger.debug("retrieveUserInfo(currentUser: FRUser): successfully retrieved UserInfo")
            // userInfo may be null and is handed to the converter as is.
            val successDto = provider.userInfoToCiamAuthenticationSuccessDtoConverter.convert(userInfo)

            if (!subscriber.isDisposed()) subscriber.onSuccess(successDto)
        }
    }

    /**
     * Listener for the login path, which carries the token to stamp onto the result.
     */
    class UserInfoWithTokenCallback(
        private val subscriber: SingleEmitter<CiamAuthenticationSuccessDTO>,
        private val provider: CiamAuthenticationProvider,
        private val accessToken: String
    ) : FRListener<UserInfo> {
        override fun onException(e: Exception) {
            Logger.error(e, "retrieveUserInfo(frUser: FRUser, accessToken: String): ")

            if (!subscriber.isDisposed()) {
                subscriber.onError(provider.forgeRockExceptionConverter.convert(e))
            }
        }

        override fun onSuccess(userInfo: UserInfo?) {
            Logger.debug("retrieveUserInfo(currentUser: FRUser): successfully retrieved UserInfo")
            val successDto = provider.userInfoToCiamAuthenticationSuccessDtoConverter.convert(userInfo)
            // Overrides any token the converter produced with the one from login; accessToken is
            // the DTO's only var for this reason.
            successDto.accessToken = accessToken

            if (!subscriber.isDisposed()) subscriber.onSuccess(successDto)
        }
    }
}
