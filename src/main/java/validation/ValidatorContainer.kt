package validation

/**
 * An entry of the customer info form's own validator list; the form binds its validators
 * through the registry, so the list stays empty and the entry has no members.
 */
class ValidatorContainer
