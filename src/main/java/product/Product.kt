package product

/** The product detail model of the presentation API, as the app reads it. */
typealias Product = app.product3.Product2
