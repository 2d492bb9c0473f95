package app.analytics16

data class PrileTroUserInfo(
    val guid: String?,
    val qvcId2: String?,
    private val email: String?
) {
    // Hashed email is calculated only if all parameters are available and not blank
    val hashedEmail = if (guid.isNullOrBlank() || qvcId2.isNullOrBlank() || email.isNullOrBlank()) {
        ""
    } else {
        // email is non-blank here, so a null hash can only mean SHA-256 was unavailable.
        BranchHelper.sha256Hex(email)
    }
}
