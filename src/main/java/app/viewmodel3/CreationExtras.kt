package app.viewmodel3

/**
 * The extras handed to a ViewModel factory: the library's own type, so that these factories and
 * initializers meet androidx ViewModelProvider.Factory's create(modelClass, extras).
 */
typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
