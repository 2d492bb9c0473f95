/*
 * Dagger module that exposes three implementations under their interface types. Each @Provides
 * method returns the injected implementation unchanged, and @ScreenScope makes a screen-scoped
 * component reuse one instance. Dagger must be able to build each implementation type itself.
 */
package app.di11

import com.evtetra.cms.modules.modules.productcarousel.NonEmptyRecommendationFilter
import com.evtetra.cms.modules.modules.productcarousel.StringPairMatcher
import com.evtetra.common.di.ScreenScope
import com.evtetra.productdetail.modules.optionselector.DefaultOptionStatusLabelStrategy
import com.evtetra.productdetail.modules.optionselector.NotEmptyStringValidator
import com.evtetra.productdetail.modules.optionselector.OptionStatusLabelStrategy
import com.evtetra.productdetail.modules.optionselector.StringValidator
import dagger.Module
import dagger.Provides

@Module
object ScreenModule {

    @Provides
    @ScreenScope
    fun bindOptionSelector(impl: NotEmptyStringValidator): StringValidator = impl

    @Provides
    @ScreenScope
    fun bindProductCarousel(impl: NonEmptyRecommendationFilter): StringPairMatcher = impl

    @Provides
    @ScreenScope
    internal fun bindOptionSelectorGroup(impl: DefaultOptionStatusLabelStrategy): OptionStatusLabelStrategy = impl
}
