package app.environment

/**
 * The back-end environment an order was placed against.
 */
enum class Environment2 {
    QA,
    PROD
}
