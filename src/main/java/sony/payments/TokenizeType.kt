/*
 * Maps the event strings of tokenize events to constants, and unrecognised strings fall back to
 * UNDEFINED.
 */
package sony.payments

enum class TokenizeType(val value: String) {
    TOKENIZE_FOCUS("tokenize.focus"),
    TOKENIZE_VALIDATE("tokenize.validate"),
    TOKENIZE_SESSION("tokenize.session"),
    UNDEFINED("undefined");

    companion object {
        // Case-insensitive lookup; unknown or null values map to UNDEFINED
        fun fromValue(value: String?): TokenizeType {
            // Checks the constants in declaration order. For example, "Tokenize.Validate" matches
            // TOKENIZE_VALIDATE. The input "undefined" also returns UNDEFINED, but through a
            // match, not the fallback.
            for (type in values()) {
                if (type.value.equals(value, ignoreCase = true)) {
                    return type
                }
            }
            return UNDEFINED
        }
    }
}
