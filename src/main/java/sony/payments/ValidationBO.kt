/*
 * Holds whether a form is valid and its error message. Defaults are false and an empty string.
 */
package sony.payments

data class ValidationBO(
    val isFormValid: Boolean = false,
    val errorMessage: String = ""
) {
    companion object {
        /**
         * One shared instance, reused by ResponseBO's default.
         */
        private val defaultInstance = ValidationBO()
        fun getDefaultInstance(): ValidationBO = defaultInstance
    }

    override fun toString(): String =
        "SonyPaymentsValidationBO(" +
            "isFormValid=$isFormValid, " +
            "errorMessage=$errorMessage)"
}
