package app.network7

/**
 * What ValidationResultFactory creates through [Channel2.newBuilder]; nothing is set on the
 * builder, so the result holds nothing.
 */
class ValidationResult private constructor() {

    class Builder {

        fun build(): ValidationResult = ValidationResult()
    }
}
