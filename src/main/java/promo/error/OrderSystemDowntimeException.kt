package promo.error

import apierrors.ApiErrorInfo
import exceptions.ApiException

/**
 * The order management system is down, so a promo code cannot be applied now; carries the
 * server's error info, whose code the promo screen tracks before it closes.
 */
class OrderSystemDowntimeException(val errorInfo: ApiErrorInfo) : ApiException(errorInfo)
