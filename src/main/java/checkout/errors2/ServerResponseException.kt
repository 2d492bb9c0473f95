/*
 * Open base for server error responses that passes the error info and an HTTP status through to
 * ServerErrorException.
 */
package checkout.errors2

import apierrors.ApiErrorInfo
import servererror.ServerErrorException

open class ServerResponseException(open val genericServerResponseBO: ApiErrorInfo, private val status: Int) : ServerErrorException(genericServerResponseBO, status) {
    /**
     * The no-argument form uses ApiErrorInfo.DEFAULT with status -1, which is not a real HTTP
     * status.
     */
    constructor() : this(ApiErrorInfo.DEFAULT, -1)
}
