/*
 * Converts the three network distribution nodes (carousel, grouped, one-by-one) into their
 * MarketingUiModel variants, and each conversion follows the same path. The blocks in the first
 * element of the node's styleMap go through wrapStyleList once, and that single list feeds both
 * the five-part style and the two-part childStyle. The second element of styleMap, when present,
 * becomes a DeliveryMode built from its own styles, predicates and index. The variants differ only
 * in their extra fields: categories, attributes, or a fill taken from the node's transition.
 */
package app.style

import app.layout2.DeliveryMode
import app.layout2.MarketingUiModel
import app.layout2.ProductAttributes
import app.layout2.RatingDistribution2
import collections.ValueOptions
import network.model.Attribute
import network.model.Transition
import network.model.UiNode

/**
 * The when is used as an expression with a single Fill branch and no else, so it compiles only
 * while Fill is the sole subtype of Transition; adding a subtype forces a new branch here.
 */
private fun toFillModel(
    transition: Transition,
): RatingDistribution2 {
    return when (transition) {
        is Transition.Fill -> RatingDistribution2.Fill(
            color = transition.fill.color,
        )
    }
}

fun toCarouselModel(
    carouselDistributionModel: UiNode.CarouselDistribution,
): MarketingUiModel.Carousel {
    // If styleMap, its first element or blocks is null, the chain yields null and that null is
    // what wrapStyleList receives.
    val blocks = carouselDistributionModel.node.styleMap?.first?.blocks?.let {
        ValueOptions.of(it)
    }
    // Built once and reused, so style and childStyle read the same blocks; container is mapped
    // into both of them.
    val styleList = wrapStyleList(blocks)
    return MarketingUiModel.Carousel(
        style = DeliveryDate4.mapFive(
            all = styleList,
            { a -> a.mapStyle { it.spacing } },
            { a -> a.mapStyle { it.dimension } },
            { a -> a.mapStyle { it.background } },
            { a -> a.mapStyle { it.border } },
            { a -> a.mapStyle { it.container } },
        ),
        childStyle = DeliveryDate4.mapTwo(

            all = styleList,
            { it.mapStyle { it.flexChild } },
            { it.mapStyle { it.container } }
        ),
        delivery = carouselDistributionModel.node.styleMap?.second?.let {
            // Built only when styleMap has a non-null second element, otherwise delivery is null.
            // When styles.own is null, all five values passed to toOptionValue are null.
            DeliveryMode(
                style = DeliveryDate4.toOptionValue(
                    it.styles.own?.spacing,
                    it.styles.own?.dimension,
                    it.styles.own?.background,
                    it.styles.own?.border,
                    it.styles.own?.container,
                ),
                predicates = ValueOptions.of(it.predicates.map { it.toOwnStyle() }),
                index = it.index,
            )
        },
        categories = ValueOptions.of(carouselDistributionModel.node.categories.map { it.toInt() }),
        attributes = ValueOptions.of(carouselDistributionModel.node.attributes.map {
            // The when covers both Attribute kinds, and map keeps the original order of the
            // attributes, so for example [Single, Multi] becomes [ProductAttributes.Single,
            // ProductAttributes.Multi].
            when (it) {
                is Attribute.Single -> ProductAttributes.Single(it.value)
                is Attribute.Multi -> ProductAttributes.Multi(it.value)
            }
        }),
    )
}

/**
 * Same mapping as the carousel, except that attributes are dropped and a fill derived from the
 * node's transition is added.
 */
fun toGroupedModel(
    groupedDistributionModel: UiNode.GroupedDistribution,
): MarketingUiModel.Grouped {
    val blocks = groupedDistributionModel.node.styleMap?.first?.blocks?.let {
        ValueOptions.of(it)
    }
    val styleList = wrapStyleList(blocks)
    return MarketingUiModel.Grouped(
        style = DeliveryDate4.mapFive(
            all = styleList,
            { a -> a.mapStyle { it.spacing } },
            { a -> a.mapStyle { it.dimension } },
            { a -> a.mapStyle { it.background } },
            { a -> a.mapStyle { it.border } },
            { a -> a.mapStyle { it.container } },
        ),
        childStyle = DeliveryDate4.mapTwo(

            all = styleList,
            { it.mapStyle { it.flexChild } },
            { it.mapStyle { it.container } }
        ),
        delivery = groupedDistributionModel.node.styleMap?.second?.let {
            DeliveryMode(
                style = DeliveryDate4.toOptionValue(
                    it.styles.own?.spacing,
                    it.styles.own?.dimension,
                    it.styles.own?.background,
                    it.styles.own?.border,
                    it.styles.own?.container,
                ),
                predicates = ValueOptions.of(it.predicates.map { it.toOwnStyle() }),
                index = it.index,
            )
        },
        categories = ValueOptions.of(groupedDistributionModel.node.categories.map { it.toInt() }),
        fill = toFillModel(groupedDistributionModel.node.transition)
    )
}

/**
 * Unlike the grouped model, no categories are mapped here; only style, childStyle, delivery and
 * fill are set.
 */
fun toOneByOneModel(
    oneByOneDistributionModel: UiNode.OneByOneDistribution,
): MarketingUiModel.OneByOne {
    val blocks = oneByOneDistributionModel.node.styleMap?.first?.blocks?.let {
        ValueOptions.of(it)
    }
    val styleList = wrapStyleList(blocks)

    return MarketingUiModel.OneByOne(
        style = DeliveryDate4.mapFive(
            all = styleList,
            { a -> a.mapStyle { it.spacing } },
            { a -> a.mapStyle { it.dimension } },
            { a -> a.mapStyle { it.background } },
            { a -> a.mapStyle { it.border } },
            { a -> a.mapStyle { it.container } },
        ),
        childStyle = DeliveryDate4.mapTwo(
            all = styleList,
            { it.mapStyle { it.flexChild } },
            { it.mapStyle { it.container } }
        ),
        delivery = oneByOneDistributionModel.node.styleMap?.second?.let {
            DeliveryMode(
                style = DeliveryDate4.toOptionValue(
                    it.styles.own?.spacing,
                    it.styles.own?.dimension,
                    it.styles.own?.background,
                    it.styles.own?.border,
                    it.styles.own?.container,
                ),
                predicates = ValueOptions.of(it.predicates.map { it.toOwnStyle() }),
                index = it.index,
            )
        },
        fill = toFillModel(oneByOneDistributionModel.node.transition)
    )
}
