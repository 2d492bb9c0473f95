package app.context3

import app.outcome.OutcomeBase

/**
 * a result that can occur
 */
sealed class Outcome2 : OutcomeBase() {

	/**
	 * the result was a failure
	 *
	 * @property error the error that occurred
	 */
	class Failure(
			val error: Throwable
	) : Outcome2()

	/**
	 * the result without any data
	 */
	object Empty : Outcome2() {

		/**
		 * Shared constant on the Empty case, readable as Outcome2.Empty.limit.
		 */
		const val limit: Int = 8
	}
}
