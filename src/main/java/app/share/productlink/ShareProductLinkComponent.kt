/*
 * Declares an injection subcomponent for ShareProductLinkDialogFragment, created through its
 * nested Builder.
 */
package app.share.productlink

import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.pdp.sharelink.ShareProductLinkDialogFragment

interface ShareProductLinkComponent {

    interface Builder : SubcomponentBuilder<ShareProductLinkComponent>

    fun inject(fragment: ShareProductLinkDialogFragment)
}
