/*
 * Pairs a tokenize event with its response. When no values are given, the event is UNDEFINED and
 * the response is ResponseBO's shared default.
 */
package sony.payments

data class PaymentsBO(
    val event: TokenizeType = TokenizeType.UNDEFINED,
    val response: ResponseBO = ResponseBO.getDefaultInstance()
) {
    companion object {
        private val defaultInstance = PaymentsBO()
    }

    override fun toString(): String {
        return "SonyPaymentsBO(event=$event, response=$response)"
    }
}
