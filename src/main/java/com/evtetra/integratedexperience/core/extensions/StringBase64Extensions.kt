/*
 * Encodes and decodes Base64 text with Android's DEFAULT flags; decoding turns the bytes back into
 * text with the platform default charset.
 */
package com.evtetra.integratedexperience.core.extensions

import android.util.Base64
import java.nio.charset.Charset

internal fun String.base64Decode(): String = String(Base64.decode(this, Base64.DEFAULT), Charset.defaultCharset())

internal fun String.base64Encode(): String = Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)
