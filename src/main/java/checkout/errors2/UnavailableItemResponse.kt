/*
 * Extends ServerErrorException directly instead of ServerResponseException, so it passes only the
 * error info and no status.
 */
package checkout.errors2

import apierrors.ApiErrorInfo
import servererror.ServerErrorException

class UnavailableItemResponse(error: ApiErrorInfo) : ServerErrorException(error)
