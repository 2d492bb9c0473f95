/*
 * Supplies screen-scoped bindings for the product detail screen from the arguments Bundle given to
 * the module's constructor: the parsed screen state, a RecyclerView item decoration, and a
 * converter from Product2 to OptionValue.
 */
package app.di8

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.di6.ProductSummaryConverter
import app.product2.OptionValue
import app.product3.Product2
import app.productdetail.decoration.ProductOptionSelectorDecoration
import app.productdetail.model.DetailArgumentsParser
import app.resources9.DimenIds
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.utils.AccesabilityDecorator
import com.evtetra.common.utils.DividerItemDecoration
import com.evtetra.common.utils.converters.Converter
import dagger.Module
import dagger.Provides

@Module
class ProductDetailModule(private val arguments: Bundle) {

    /**
     * The Bundle is parsed once per screen component, since the result is ScreenScope.
     */
    @Provides
    @ScreenScope
    fun provideScreenState(factory: DetailArgumentsParser) =
            factory.parseArguments(arguments)

    @Provides
    @ScreenScope
    fun provideItemDecoration(
            context: Context,
            strategy: ProductOptionSelectorDecoration
    ): RecyclerView.ItemDecoration {
        val dividerDecoration = DividerItemDecoration.builder(context)
                .setPixelOffset(DimenIds.dividerHeight)
                .setIncludeDividerInEnd(true)
                .build()

        // The divider decoration is wrapped together with the option selector strategy, so the
        // screen receives a single ItemDecoration.
        return AccesabilityDecorator(dividerDecoration, strategy)
    }

    /**
     * Binds ProductSummaryConverter to the Converter interface so consumers depend only on the
     * interface.
     */
    @Provides
    @ScreenScope
    fun provideConverter(impl: ProductSummaryConverter): Converter<Product2, OptionValue> {
        return impl
    }

}
