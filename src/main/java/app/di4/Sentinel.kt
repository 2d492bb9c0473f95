package app.di4

// Marks a lazily created value that has not been created yet.
val UNINITIALIZED: Any = Any()
