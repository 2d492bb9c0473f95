package relatedproducts

/** The related-products answer of the execution API. */
typealias RelatedProducts = com.evtetra.model.relateditems.RelatedItems
