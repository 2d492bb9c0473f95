/*
 * Empty class with no state or behaviour; instances compare by identity.
 */
package app.checkout11

class Placeholder
