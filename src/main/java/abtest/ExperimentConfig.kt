package abtest

import mu0.b_2

/**
 * Nullable experiment; the two flags are kept separate.
 */
interface ExperimentConfig {
    val experiment: b_2?
    val isTestEnabled: Boolean
    val isTestActive: Boolean
}
