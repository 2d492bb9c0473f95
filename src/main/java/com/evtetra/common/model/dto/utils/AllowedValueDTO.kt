/*
 * A mutable pair of a code and its description.
 */
package com.evtetra.common.model.dto.utils

data class AllowedValueDTO (  var code: String,
    var description: String) {
}
