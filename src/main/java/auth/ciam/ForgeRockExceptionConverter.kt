/*
 * Maps SDK exceptions to app errors: only a browser authentication failure whose cause equals the
 * user-cancelled error becomes CiamAuthorizationException; anything else becomes a plain
 * CiamException, dropping the original.
 */
package auth.ciam

import com.evtetra.common.utils.converters.Converter

import errors.CiamAuthorizationException
import errors.CiamException

import net.openid.appauth.AuthorizationException

import org.forgerock.android.auth.exception.BrowserAuthenticationException

class ForgeRockExceptionConverter : Converter<Exception, Exception> {
    override fun convert(exception: Exception) = when {
        exception is BrowserAuthenticationException && exception.cause == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW -> CiamAuthorizationException()
        else -> CiamException()
    }
}
