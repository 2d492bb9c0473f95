/*
 * Lists the kinds of related product, IXNOTOR and ONESHOT. Their JSON names and ValueEnum values
 * match the constant names.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import com.google.gson.annotations.SerializedName

enum class RelatedProductTypeDTO(override val value: String) : ValueEnum {
  @SerializedName("IXNOTOR")
  IXNOTOR("IXNOTOR"),

  @SerializedName("ONESHOT")
  ONESHOT("ONESHOT"),
}
