/*
 * Wraps ForgeRock calls on the current FRUser: reading the access token through an in-memory
 * cache, checking whether the user's id_type is FULL, fetching and converting user info, and
 * signing out. The asynchronous calls return RxJava Singles whose emitters are fed by FRListener
 * callbacks, and each callback checks disposal before emitting. retrieveUserInfoFromTokens runs a
 * token fetch, which refreshes the cache, before the user-info fetch. With no current user, the
 * Single-based calls request nothing and their Singles emit nothing.
 */
package auth.ciam

import com.evtetra.common.utils.converters.Converter
import org.forgerock.android.auth.exception.AuthenticationRequiredException
import logging.Logger
import org.forgerock.android.auth.AccessToken
import org.forgerock.android.auth.FRListener
import org.forgerock.android.auth.FRUser
import org.forgerock.android.auth.UserInfo
import org.json.JSONException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class CiamAuthRepository(
    userInfoToCiamAuthenticationSuccessDtoConverter: Converter<UserInfo, CiamAuthenticationSuccessDTO?>,
    accessTokenMemoryCache: AccessTokenCache
) {
    private val userInfoConverter = userInfoToCiamAuthenticationSuccessDtoConverter
    private val accessTokenCache = accessTokenMemoryCache

    /**
     * Returns true only when the raw JSON holds an id_type of exactly "FULL". A null userInfo
     * gives false, and a missing key throws JSONException, which is caught as false.
     */
    private fun isFullUser(userInfo: UserInfo?) =
        try {
            val jsonObject = userInfo?.raw
            val idType = jsonObject?.getString("id_type")
            "FULL" == idType
        } catch (e: JSONException) {
            false
        }

    /**
     * Emits the fetched token after storing its string form in the cache; a failed fetch is
     * logged and passed on as an error.
     */
    private fun retrieveTokens(): Single<AccessToken> =
        Logger.logger.info("retrieveTokens(): entering").let {
            // This runs once per subscription, so each subscriber triggers its own token request.
            val subscribeFun: (SingleEmitter<AccessToken>) -> Unit = { subscriber ->
                FRUser.getCurrentUser()?.getAccessToken(
                    object : FRListener<AccessToken> {
                        override fun onException(e: Exception) {
                            Logger.logger.error(e, "retrieveTokens(): ")
                            if (!subscriber.isDisposed) {
                                subscriber.onError(e)
                            }
                        }

                        override fun onSuccess(result: AccessToken) =
                            Logger.logger.info("retrieveTokens(): successfully retrieved AccessToken")
                                .let {
                                    // The cache is written before emitting, and even when the
                                    // subscriber is already disposed, so getAccessToken then sees
                                    // the new token.
                                    accessTokenCache.cacheToken(result.value)
                                    if (!subscriber.isDisposed) {
                                        subscriber.onSuccess(result)
                                    }
                                }
                    }
                )
            }
            // The return inside the inline let leaves retrieveTokens itself; the entry log above
            // runs when the method is called, not on subscription.
            return Single.create(subscribeFun)
        }

    /**
     * Returns the cached token, or else the current user's token, which is cached when non-empty.
     * An AuthenticationRequiredException while reading is logged and yields an empty string.
     */
    fun getAccessToken(): String {
        try {
            var accessToken = accessTokenCache.getCachedToken()
            if (accessToken == "") {
                // No current user or no token leaves an empty string, which is not cached, so the
                // next call reads again.
                accessToken = FRUser.getCurrentUser()?.accessToken?.value ?: ""
                if (accessToken != "") {
                    accessTokenCache.cacheToken(accessToken)
                }
            }
            return accessToken
        } catch (e: AuthenticationRequiredException) {
            Logger.logger.warn("Just reading the accessToken triggered an AuthenticationRequiredException")
        }
        return ""
    }

    /**
     * Emits whether the signed-in user is a full user; errors are logged and passed on as an
     * error.
     */
    fun checkIsFullUser(): Single<Boolean> =
        Single.create { subscriber ->
            FRUser.getCurrentUser()?.getUserInfo(
                object : FRListener<UserInfo?> {
                    override fun onException(e: Exception) {
                        Logger.logger.error(e)
                        if (!subscriber.isDisposed) {
                            subscriber.onError(e)
                        }
                    }

                    override fun onSuccess(userInfo: UserInfo?) {
                        if (!subscriber.isDisposed) {
                            // isFullUser turns a null userInfo into false rather than an error.
                            subscriber.onSuccess(isFullUser(userInfo))
                        }
                    }
                }
            )
        }

    fun signOut() {
        // Does nothing when there is no current user.
        FRUser.getCurrentUser()?.logout()
    }

    /**
     * The token value itself is dropped. The chain only makes a successful token fetch and cache
     * write come before the user-info request, and a token error skips that request.
     */
    fun retrieveUserInfoFromTokens(): Single<CiamAuthenticationSuccessDTO> =
        retrieveTokens()
            .flatMap { accessToken: AccessToken -> retrieveUserInfo() }

    /**
     * Emits the converted user info (no user info fails the Single); an error is logged and
     * passed on as an error.
     */
    fun retrieveUserInfo(): Single<CiamAuthenticationSuccessDTO> =
        Logger.logger.info("retrieveUserInfo(): entering").let {
            val subscribeFun: (SingleEmitter<CiamAuthenticationSuccessDTO>) -> Unit = { subscriber ->
                FRUser.getCurrentUser()?.getUserInfo(object : FRListener<UserInfo?> {
                    override fun onSuccess(userInfo: UserInfo?) {
                        Logger.logger.info("retrieveUserInfo(): successfully retrieved UserInfo")
                            .let {
                                val dto = userInfoConverter.convert(userInfo)
                                if (!subscriber.isDisposed) {
                                    dto?.let(subscriber::onSuccess) ?: subscriber.onError(NullPointerException("no user info"))
                                }
                            }
                    }

                    override fun onException(e: Exception) {
                        Logger.logger.error(e, "retrieveUserInfo(currentUser: FRUser): ")
                        if (!subscriber.isDisposed) {
                            subscriber.onError(e)
                        }
                    }
                })
            }
            return Single.create(subscribeFun)
        }

}
