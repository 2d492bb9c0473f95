/*
 * Combines a status flag, a validation result and form data into one response. The default uses
 * the shared defaults of the nested types, so status is false and every field is empty.
 */
package sony.payments

data class ResponseBO(
    val status: Boolean = false,
    val validationBO: ValidationBO = ValidationBO.getDefaultInstance(),
    val dataBO: PaymentsDataBO = PaymentsDataBO.getDefaultInstance(),
) {
    companion object {
        private val defaultInstance = ResponseBO()
        fun getDefaultInstance(): ResponseBO = defaultInstance
    }

    override fun toString(): String =
        "SonyPaymentsResponseBO(" +
            "status=$status, " +
            "validationBO=$validationBO, " +
            "dataBO=$dataBO)"
}
