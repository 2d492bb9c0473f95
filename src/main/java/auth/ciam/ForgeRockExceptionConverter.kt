package auth.ciam

import com.evtetra.common.utils.converters.Converter

import errors.CiamAuthorizationException
import errors.CiamException

import net.openid.appauth.AuthorizationException

import y01.f_2

class ForgeRockExceptionConverter : Converter<Exception, Exception> {
    override fun convert(exception: Exception) = when {
        // Only this specific cause becomes an authorization error; every other failure is reported
        // as a general CiamException.
        exception is f_2 && exception.cause == AuthorizationException.GeneralErrors.b -> CiamAuthorizationException()
        else -> CiamException()
    }
}
