package core

/**
 * Error codes reported for extensions.
 */
enum class ExtensionErrorCode {
    InvalidExtensionName,
    DuplicateExtensionName,
    ExtensionInitializationFailure,
    ExtensionNotRegistered,
    Unknown,
    /**
     * None means no error occurred, unlike Unknown.
     */
    None
}
