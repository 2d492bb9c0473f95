/*
 * Wraps one private string serialized under the hyphenated user-agent key.
 */
package com.evtetra.common.model.dto.yourinformation

import com.google.gson.annotations.SerializedName

data class ThirdPartyDataDTO (@SerializedName("user-agent") private var userAgent: String)
