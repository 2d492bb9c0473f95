package scamodel

/**
 * What the challenge page hands back through its script bridge: the bank's answer and its
 * merchant data, empty where the page gave none.
 */
data class ScaResult(
    val paRes: String,
    val md: String,
)
