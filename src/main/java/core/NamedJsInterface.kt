package core

/**
 * An object handed to a web view as a JavaScript interface, with the name page scripts reach it by.
 */
interface NamedJsInterface {
    val name: String
}
