/*
 * Lists the set configurations.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import com.google.gson.annotations.SerializedName

/**
 * JSON names have no colons, but value keeps them. For example, JSON "C11N" reads as C11N, whose
 * value is "C1:1:N".
 */
enum class SetConfigurationDTO(override val value: String) : ValueEnum {
  @SerializedName("C111")
  C111("C1:1:1"),

  @SerializedName("C11N")
  C11N("C1:1:N"),

  @SerializedName("C1N1")
  C1N1("C1:N:1"),

  @SerializedName("C1NN")
  C1NN("C1:N:N"),
}
