/*
 * Builds the dependency graph for a content page screen from the fragment's arguments and
 * resources, then injects the fragment with it once startPending runs. createComponent reads the
 * grid column count, an optional title and the content page URL, and feeds them into the builder's
 * modules. isHeaderVisible always returns false, because nothing here changes headerVisible.
 * onStart tags the screen logger on every start.
 */
package com.evtetra.v2.cms.homepage

import cmsdi.FragmentModule
import app.di.cms.GlideRequestManagerModule
import app.di.cms.GridConfig
import cmsfragment.BaseCmsFragment
import cmspages.ContentPageUrls
import app.di2.ScreenArguments
import com.evtetra.cms.CmsIntegers
import com.evtetra.common.di.SubcomponentBuilderProvider
import app.di10.HomepageComponent
import app.di10.ScreenKey
import plp.di.PlpConfig

class HomepageFragment : BaseCmsFragment<HomepageComponent>() {
    override fun createComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): HomepageComponent {
        val columns = resources.getInteger(CmsIntegers.plp_grid_columns)
        // The title falls back to an empty string when the key is missing, and the elvis also
        // covers null arguments.
        val title = arguments?.getString("title_arg_name", "") ?: ""
        // The homepage URL is the fallback twice: getString's default covers a missing key, and
        // the elvis covers a fragment created with no arguments at all.
        val contentPageUrl =
            arguments?.getString(
                "content_page_url",
                ContentPageUrls.HOMEPAGE_URL
            ) ?: ContentPageUrls.HOMEPAGE_URL

        return (subcomponentBuilderProvider.getSubcomponentBuilder(
            HomepageComponent.Builder::class.java
        ) as HomepageComponent.Builder)
            .setModule(ScreenKey(contentPageUrl))
            .fragmentModule(FragmentModule(this, title))
            .screenArguments(ScreenArguments("", arguments, this, this))
            .gridConfig(GridConfig(columns))
            .plpConfig(PlpConfig(false))
            .glideModule(GlideRequestManagerModule(this)).build()
    }

    override fun startPending(component: HomepageComponent) {
        component.inject(this)
    }

    private var headerVisible = false

    override fun isHeaderVisible(): Boolean = headerVisible

    override fun onStart() {
        super.onStart()
        getScreenLogger().setCustomKey("SCREEN", "Home Page")
    }

    companion object
}
