package servererror

import apierrors.ApiErrorInfo

/**
 * An error the server reported in its response body, with the HTTP status it came with (-1 when
 * there is none).
 */
open class ServerErrorException @JvmOverloads constructor(
    val errorInfo: ApiErrorInfo,
    val statusCode: Int = -1
) : RuntimeException(errorInfo.message)
