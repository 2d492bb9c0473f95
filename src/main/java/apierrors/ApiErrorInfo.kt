package apierrors

import com.evtetra.models.bo.checkout.promotions.ContentBO

/**
 * An error that the api reported in its body: the numeric error code, the server's message and,
 * for promotion errors, the offer content that came with it.
 */
data class ApiErrorInfo @JvmOverloads constructor(
    @JvmField val code: Int,
    @JvmField val message: String? = null,
    @JvmField val additionalData: ContentBO? = null
) {
    companion object {
        /** No error code (0) and no message: used where an error carries no body. */
        @JvmField
        val DEFAULT = ApiErrorInfo(0)
    }
}
