package di

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.pdp.sharelink.ShareProductLinkDialogFragment

/**
 * Screen-scoped subcomponent that injects the share-link dialog.
 */
@ScreenScope
interface ShareLinkComponent {

    fun inject(fragment: ShareProductLinkDialogFragment)

    interface Builder : SubcomponentBuilder<ShareLinkComponent>
}
