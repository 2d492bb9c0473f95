/*
 * Keeps the shopper's cart, first created from an empty map, and a UUID stored in the private
 * "Granify" SharedPreferences so that it stays the same across instances.
 */
package com.garnora.granifysdk.state

import android.content.Context
import android.content.SharedPreferences
import com.garnora.granifysdk.models.Cart
import java.util.Date
import java.util.UUID

class ShopperInfo(
    context: Context,
) {
    var cart: Cart? = Cart.create(mapOf(), Date())
    val uuid: String =
        getUUID(context) ?: throw IllegalArgumentException("Required value was null.")

    private fun getUUID(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences("Granify", Context.MODE_PRIVATE)

        return sharedPreferences.getString("uuid", null) ?: generateUUID(sharedPreferences.edit())
    }

    private fun generateUUID(editor: SharedPreferences.Editor): String? {
        val uuid = UUID.randomUUID().toString()

        editor.putString("uuid", uuid)

        // commit writes synchronously and reports success. On failure null is returned and the
        // uuid initializer throws IllegalArgumentException, so construction fails.
        return if (editor.commit()) uuid else null
    }
}
