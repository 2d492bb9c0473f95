/*
 * Holds nullable colour fields that default to null and are private, so code outside the class
 * cannot read them directly.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a whole instance can be put into a Bundle.
 */
@Parcelize
data class ColorBO(
    private val ats: String? = null,
    private val code: String? = null,
    private val name: String? = null,
    private val shortName: String? = null,
    private val imageFileName: String? = null,
    private val swatchFileName: String? = null
) : Parcelable
