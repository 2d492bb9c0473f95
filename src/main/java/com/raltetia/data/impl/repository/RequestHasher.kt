/*
 * Builds a SHA-256 fingerprint of an event request for both the app model and the network request.
 * It joins the session, type, parent, token, page-instance, object-data and attribute fields as
 * strings, then hex-encodes the digest.
 */
package com.raltetia.data.impl.repository

import app.analytics.model.EventRequestModel
import network.event.NetworkEventRequest
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun EventRequestModel.hashFontRequest(): String {
    // objectDataModel is always null here, so it adds the literal "null" to the hashed text
    val input = sessionId + eventType + parentGuid + token + pageInstanceGuid +
            objectDataModel + attributes
    // The default UTF-8 bytes are digested and each byte becomes two lowercase hex digits, giving
    // a 64-character string.
    return MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
        .joinToString("") { "%02x".format(it) }
}

@Throws(NoSuchAlgorithmException::class)
fun NetworkEventRequest.hashConfigRequest(): String {
    val input = sessionId + eventType + parentGuid + token + pageInstanceGuid +
            objectData + attributes
    return MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
        .joinToString("") { "%02x".format(it) }
}
