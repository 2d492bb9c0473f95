package messages

import dialogs.DialogArgs

/**
 * Reads the result of the create-account screen's dialogs from its restored state (e.g. the
 * sign-in button of the account-exists dialog). ViewMediatorFactory named it RegistrationFormState.
 */
class MessageController : DialogArgs()
