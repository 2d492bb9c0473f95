package account.details

/**
 * The changed "your information" state handed to a YourInformationListener; its callers read no
 * member of it.
 */
class YourInformationUpdate
