/*
 * Read-only contract exposing an optional Disposable experiment and two flags, test enabled and
 * test active.
 */
package abtest

import io.reactivex.rxjava3.disposables.Disposable

interface ExperimentConfig {
    val experiment: Disposable?
    val isTestEnabled: Boolean
    val isTestActive: Boolean
}
