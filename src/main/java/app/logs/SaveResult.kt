/*
 * Outcomes of a log export. Success and Error carry a message for the user, and Loading has none.
 */
package app.logs

enum class SaveResult(val message: String? = null) {
    Loading,
    Success("Log file saved in Download folder"),
    Error("Error during saving logs"),
}
