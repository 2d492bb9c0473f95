package app.viewmodel3

/**
 * A CreationExtras that can take new entries (the library's own type; see CreationExtras).
 */
typealias MutableCreationExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
