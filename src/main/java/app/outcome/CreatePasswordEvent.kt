package app.outcome

/**
 * Outcome of creating a password: done, refused with an error, or not done because the service
 * has no create-password call.
 */
sealed class CreatePasswordEvent {
    object Success : CreatePasswordEvent()
    object NoOperation : CreatePasswordEvent()
    class Failure(val error: Throwable) : CreatePasswordEvent()
}
