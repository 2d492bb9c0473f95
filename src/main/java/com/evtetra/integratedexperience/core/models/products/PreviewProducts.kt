/*
 * Builds fixed Product values once, when the file's top-level properties are initialised. There is
 * a three-item list, a four-item list in which two items carry energy labels, and two single
 * products: one with a base unit price and one discounted. Each Product and ProductPricing call
 * mixes named and positional arguments, so the unnamed ones bind by their position. Reordering the
 * parameters of either constructor would shift these values into other slots, or stop compilation
 * where a type no longer matches. In every pricing block each minimum equals its maximum, so none
 * of these products has a price range.
 */
package com.evtetra.integratedexperience.core.models.products

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Three products: two in GBP with reviews, and one in EUR whose reviews are null. ProductPricing
 * positions run: currency, current min and max, second min and max, three base-price slots, a
 * boolean, special price type, then comparison price. The second item sells at 249.00 against
 * 287.00 in the second pair, a gap of 38.00, and has a special price type. The third item, product
 * 885565, is built again with the same arguments as the last item of the next list.
 */
val previewProducts: ImmutableList<Product> = persistentListOf(
    Product(
        productNumber = "519752",
        id = "dWstNTE5NzUy",
        shortDescription = "Kalorik Electric Barbecue",
        baseImageURL = "http://media.shop.example/is/image/Shop/u2/5/52/519752.001",
        brandName = "Kaolrik",
        pricing = ProductPricing(
            currencyCode = "GBP",
            currentMinimumSellingPrice = 379.5,
            currentMaximumSellingPrice = 379.5,
            qvcMinimumPrice = 379.5,
            qvcMaximumPrice = 379.5,
            null,
            null,
            null,
            false,
            null,
            null
        ),
        reviews = ProductReviews(
            averageRating = 4.07,
            count = 14
        ),
        "",
        shipping = ProductShipping(0.0, false),
        energyLabels = persistentListOf()
    ),
    Product(
        productNumber = "517905",
        id = "dWstNTE3OTA1",
        shortDescription = "Innovators Holly Folding Cocoon Egg Chair",
        baseImageURL = "http://media.shop.example/is/image/Shop/u2/5/05/517905.001",
        brandName = "Innovators",
        pricing = ProductPricing(
            "GBP",
            249.00,
            249.00,
            287.00,
            287.00,
            null,
            null,
            null,
            false,
            specialPriceType = ProductSpecialPriceType(
                code = "FP",
                description = "Feature Price",
                specialPriceStartTimestamp = null,
                specialPriceEndTimestamp = null
            ),
            null
        ),
        reviews = ProductReviews(
            averageRating = 4.59,
            count = 118
        ),
        "",
        shipping = ProductShipping(4.95, false),
        energyLabels = persistentListOf()
    ),
    Product(
        productNumber = "885565",
        id = "ZGUtODg1NTY1",
        shortDescription = "SODASTREAM Terra 3 Kunststoffflaschen inkl. Zylinder, 4tlg.",
        baseImageURL = "http://media.shop.example/is/image/Shop/d2/8/65/885565.001",
        brandName = "SODASTREAM",
        pricing = ProductPricing(
            "EUR",
            59.99,
            59.99,
            59.99,
            59.99,
            null,
            null,
            null,
            false,
            specialPriceType = ProductSpecialPriceType(
                code = "AN",
                description = "ANGEBOT",
                specialPriceStartTimestamp = null,
                specialPriceEndTimestamp = null
            ),
            null
        ),
        reviews = null,
        "",
        shipping = ProductShipping(5.95, false),
        energyLabels = persistentListOf()
    )
)

/**
 * The type is inferred from persistentListOf as PersistentList<Product>, a subtype of
 * ImmutableList, rather than declared as it is for previewProducts. Only the first and third items
 * have a non-empty energyLabels list, with classes D and E. Those two are also the only products
 * in this file whose shipping is 29.95 with true as the second argument. The second item's
 * comparison price of 149.99 sits 42.00 above its selling price of 107.99. All four items have
 * reviews null.
 */
val previewProductsWithEnergyLabel = persistentListOf(
    Product(
        productNumber = "844156",
        id = "ZGUtODQ0MTU2",
        shortDescription = "BAUKNECHT Waschtrockner 8kg/6kg, EEK D/B Steam Refresh Nachlegefunktion",
        baseImageURL = "http://media.shop.example/is/image/Shop/d2/8/56/844156.001",
        brandName = "BAUKNECHT",
        pricing = ProductPricing(
            "EUR",
            499.99,
            499.99,
            499.99,
            499.99,
            null,
            null,
            null,
            false,
            null,
            null
        ),
        reviews = null,
        "",
        shipping = ProductShipping(29.95, true),
        energyLabels = persistentListOf(
            ProductEnergyLabel(
                energyClass = "D",
                energyLabelUrl = "https://media.shop.example/is/image/Shop/d2/energylabel/energylabel-844156.png"
            )
        )
    ),
    Product(
        productNumber = "884440",
        id = "ZGUtODg0NDQw",
        shortDescription = "SODASTREAM Duo-Wassersprudler 3x 1l Glasflasche 1l Kunststoffflasche neuer CO2-Zylinder",
        baseImageURL = "http://media.shop.example/is/image/Shop/d2/8/40/884440.001",
        brandName = "SODASTREAM",
        pricing = ProductPricing(
            "EUR",
            107.99,
            107.99,
            107.99,
            107.99,
            null,
            null,
            null,
            false,
            specialPriceType = ProductSpecialPriceType(
                code = "WD",
                description = "DEAL DER WOCHE",
                specialPriceStartTimestamp = null,
                specialPriceEndTimestamp = null
            ),
            comparisonPrice = ProductComparisonPrice(
                minimumPrice = 149.99,
                maximumPrice = 149.99,
                "Gültig bis 18.06.2023"
            )
        ),
        reviews = null,
        "",
        shipping = ProductShipping(5.95, false),
        energyLabels = persistentListOf()
    ),
    Product(
        productNumber = "844157",
        id = "ZGUtODQ0MTU3",
        shortDescription = "BAUKNECHT Waschtrockner 10kg/7kg, EEK E/B Active Care Wash & Dry Technologie",
        baseImageURL = "http://media.shop.example/is/image/Shop/d2/8/57/844157.001",
        brandName = "BAUKNECHT",
        pricing = ProductPricing(
            "EUR",
            739.99,
            739.99,
            739.99,
            739.99,
            null,
            null,
            null,
            false,
            null,
            null
        ),
        reviews = null,
        "",
        shipping = ProductShipping(29.95, true),
        energyLabels = persistentListOf(
            ProductEnergyLabel(
                energyClass = "E",
                energyLabelUrl = "https://media.shop.example/is/image/Shop/d2/energylabel/energylabel-844157.png"
            )
        )
    ),
    Product(
        productNumber = "885565",
        id = "ZGUtODg1NTY1",
        shortDescription = "SODASTREAM Terra 3 Kunststoffflaschen inkl. Zylinder, 4tlg.",
        baseImageURL = "http://media.shop.example/is/image/Shop/d2/8/65/885565.001",
        brandName = "SODASTREAM",
        pricing = ProductPricing(
            "EUR",
            59.99,
            59.99,
            59.99,
            59.99,
            null,
            null,
            null,
            false,
            specialPriceType = ProductSpecialPriceType(
                code = "AN",
                description = "ANGEBOT",
                specialPriceStartTimestamp = null,
                specialPriceEndTimestamp = null
            ),
            null
        ),
        reviews = null,
        "",
        shipping = ProductShipping(5.95, false),
        energyLabels = persistentListOf()
    )
)

/**
 * This is the only product here that fills the three base-price slots, which are null everywhere
 * else: a base min and max of 29.99 with the text "1 l". The description gives 2x500ml, which is 1
 * l, so the base price equals the selling price. Its shipping is written with named arguments,
 * which shows that the two positional ProductShipping values elsewhere are shippingCosts and
 * twoManHandling.
 */
val previewProductWithUnitPrice = Product(
    productNumber = "885767",
    id = "ZGUtODg1NzY3",
    shortDescription = "Alte Gutsbrennerei Philipp Koch Wildorangen Likör 20% vol. Inhalt 2x500ml",
    baseImageURL = "http://media.shop.example/is/image/Shop/d2/8/67/885767.001",
    brandName = "ALTE GUTSBRENNEREI PHILIPP KOCH",
    pricing = ProductPricing(
        currencyCode = "EUR",
        29.99,
        29.99,
        29.99,
        29.99,
        baseMinimumPrice = 29.99,
        baseMaximumPrice = 29.99,
        basePriceText = "1 l",
        false,
        null,
        null
    ),
    reviews = null,
    "",
    shipping = ProductShipping(
        shippingCosts = 5.95,
        twoManHandling = false
    ),
    energyLabels = persistentListOf()
)

/**
 * The selling price is 35.0 against 89.00 in the second price pair, a gap of 54.00, or about 61
 * percent off, with special price type code ASP. Reviews are null, so anything showing this
 * product must cope with a missing rating.
 */
val previewDiscountedProduct = Product(
    productNumber = "825491",
    id = "dWstODI1NDkx",
    shortDescription = "Outlet My Home Stories Bamboo Set of 2 Planters",
    baseImageURL = "http://media.shop.example/is/image/Shop/u2/8/91/825491.001",
    brandName = "My Home Stories",
    pricing = ProductPricing(
        currencyCode = "GBP",
        currentMinimumSellingPrice = 35.0,
        currentMaximumSellingPrice = 35.0,
        qvcMinimumPrice = 89.00,
        qvcMaximumPrice = 89.00,
        null,
        null,
        null,
        false,
        specialPriceType = ProductSpecialPriceType(
            code = "ASP",
            description = "Outlet Price",
            specialPriceStartTimestamp = null,
            specialPriceEndTimestamp = null
        ),
        null
    ),
    reviews = null,
    "",
    shipping = ProductShipping(5.95, false),
    energyLabels = persistentListOf()
)
