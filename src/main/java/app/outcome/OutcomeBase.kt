package app.outcome

/**
 * Common base of the app's outcome types.
 */
abstract class OutcomeBase
