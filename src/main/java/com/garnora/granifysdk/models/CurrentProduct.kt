/*
 * Holds an optional product plus a clear flag: the public constructor always sets clear to false,
 * while clearedProduct() builds one with a null product and clear set to true.
 */
package com.garnora.granifysdk.models

class CurrentProduct {
    var product: Product?
        private set
    var clear: Boolean
        private set

    constructor(product: Product?) {
        this.product = product
        this.clear = false
    }

    private constructor(clear: Boolean) {
        this.product = null
        this.clear = clear
    }

    companion object {
        fun clearedProduct(): CurrentProduct = CurrentProduct(clear = true)
    }
}
