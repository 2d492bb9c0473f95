package presentable

/**
 * A failure to show, hide or dismiss a presentable, handed to
 * PresentableListener.onPresentableError; ShowError, HideError and DismissError implement it.
 */
interface PresentableException
