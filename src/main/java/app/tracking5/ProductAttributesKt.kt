package app.tracking5

// Extension function for List<ProductAttributes>
fun List<ProductAttributes>.joinAttributes(): String =
    joinToString(separator = ",") { productAttributes -> productAttributes.toString() }

// Extension function for building attribute string
fun ProductAttributes.toAttributeString(): String = this.toString()
