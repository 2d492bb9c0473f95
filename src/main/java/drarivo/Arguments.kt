/*
 * Nullable bundle plus cart entry, the value passed through handler chains.
 */
package drarivo

import android.os.Bundle
import app.cart3.CartEntry

data class Arguments(val bundle: Bundle?, val productTag: CartEntry)
