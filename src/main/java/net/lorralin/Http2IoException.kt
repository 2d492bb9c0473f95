/*
 * IOException subtype with no message or cause, catchable on its own.
 */
package net.lorralin

import java.io.IOException

class Http2IoException : IOException()
