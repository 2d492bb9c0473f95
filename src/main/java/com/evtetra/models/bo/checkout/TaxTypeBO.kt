/*
 * Tax classes; the empty companion object lets companion extensions be declared on the type.
 */
package com.evtetra.models.bo.checkout

enum class TaxTypeBO {
    NONE, TAX_EXEMPT, TAXABLE, REDUCED_TAX;

    companion object
}
