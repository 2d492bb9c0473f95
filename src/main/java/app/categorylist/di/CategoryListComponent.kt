/*
 * Declares a screen-scoped injector for the category list fragment, obtained through the nested
 * subcomponent builder.
 */
package app.categorylist.di

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.categorylist.CategoryListFragment

@ScreenScope
interface CategoryListComponent {

    fun inject(categoryListFragment: CategoryListFragment)

    interface CategoryListComponentBuilder : SubcomponentBuilder<CategoryListComponent>
}
