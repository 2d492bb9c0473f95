/*
 * Builds the polymorphic serializer for the UiNode sealed hierarchy, which is registered under the
 * serial name "com.raltetia.network.model.LayoutSchemaModel". The subclasses array and the
 * subclassSerializers array are paired by position, so each class must sit at the same index as
 * its own serializer. A new UiNode subtype has to be added to both arrays in the same slot, or its
 * nodes will be matched with the wrong serializer. The object is a zero-argument function, so it
 * can be passed wherever a serializer factory is expected.
 */
package network.model

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * SealedClassSerializer is marked with InternalSerializationApi, so this opt-in is required to
 * construct it directly.
 */
@OptIn(InternalSerializationApi::class)
internal object LayoutSchemaModelSerializerProvider : Lambda<KSerializer<Any>>(0), () -> KSerializer<Any> {
    /**
     * The sealed serializer is typed to UiNode, and this cast widens it to KSerializer<Any> to fit
     * the function signature. Generic types are erased at runtime, so the cast itself does no
     * check. Each call builds a new serializer instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = SealedClassSerializer(
        "com.raltetia.network.model.LayoutSchemaModel",
        UiNode::class,
        subclasses = arrayOf(
            UiNode.AccessibilityGrouped::class,
            UiNode.BasicText::class,
            UiNode.BottomSheet::class,
            UiNode.CarouselDistribution::class,
            UiNode.CatalogResponseButton::class,
            UiNode.CatalogStackedCollection::class,
            UiNode.CloseButton::class,
            UiNode.Column::class,
            UiNode.CreativeResponse::class,
            UiNode.DataIcon::class,
            UiNode.DataImage::class,
            UiNode.DataImageCarousel::class,
            UiNode.GroupedDistribution::class,
            UiNode.OneByOneDistribution::class,
            UiNode.Overlay::class,
            UiNode.ProgressControl::class,
            UiNode.ProgressIndicator::class,
            UiNode.RichText::class,
            UiNode.Row::class,
            UiNode.ScrollableColumn::class,
            UiNode.ScrollableRow::class,
            UiNode.SlideStateTrigger::class,
            UiNode.StaticIcon::class,
            UiNode.StaticImage::class,
            UiNode.StaticLink::class,
            UiNode.ToggleButtonStateTrigger::class,
            UiNode.When::class,
            UiNode.ZStack::class,
        ),
        subclassSerializers = arrayOf(
            UiNode.AccessibilityGrouped.serializer(),
            UiNode.BasicText.serializer(),
            UiNode.BottomSheet.serializer(),
            UiNode.CarouselDistribution.serializer(),
            UiNode.CatalogResponseButton.serializer(),
            UiNode.CatalogStackedCollection.serializer(),
            UiNode.CloseButton.serializer(),
            UiNode.Column.serializer(),
            UiNode.CreativeResponse.serializer(),
            UiNode.DataIcon.serializer(),
            UiNode.DataImage.serializer(),
            UiNode.DataImageCarousel.serializer(),
            UiNode.GroupedDistribution.serializer(),
            UiNode.OneByOneDistribution.serializer(),
            UiNode.Overlay.serializer(),
            UiNode.ProgressControl.serializer(),
            UiNode.ProgressIndicator.serializer(),
            UiNode.RichText.serializer(),
            UiNode.Row.serializer(),
            UiNode.ScrollableColumn.serializer(),
            UiNode.ScrollableRow.serializer(),
            UiNode.SlideStateTrigger.serializer(),
            UiNode.StaticIcon.serializer(),
            UiNode.StaticImage.serializer(),
            UiNode.StaticLink.serializer(),
            UiNode.ToggleButtonStateTrigger.serializer(),
            UiNode.When.serializer(),
            UiNode.ZStack.serializer(),
        ),
    ) as KSerializer<Any>
}
