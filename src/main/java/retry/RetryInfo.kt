package retry

/**
 * Data object that holds information about the number of times an operation has been retried and the reason for the
 * latest retry.
 */
data class RetryInfo(val count: Int, val reason: String?)
