package app.params

import com.adobe.marketing.mobile.f_2
import com.adobe.marketing.mobile.h_2

fun f_2.toEventData(from: Long = 0, to: Long = 0): h_2 {
    val data = this.o()?.flatten() ?: mapOf()
    // When p() returns a list, only flattened keys named in it are kept.
    val masked = p()?.let { list -> data.filter { it.key in list } } ?: data
    return h_2(masked, from, to)
}
