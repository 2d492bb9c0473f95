/*
 * Maps each live chat message kind to a string value, such as "block-user" for BlockUser.
 */
package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep

@Keep
enum class PubNubMessageType(val value: String) {
    Reaction("reaction"),
    Chat("chat"),
    Delete("delete"),
    Restore("restore"),
    Flag("flag"),
    BlockUser("block-user"),
    UnblockUser("unblock-user"),
    Status("status")
}
