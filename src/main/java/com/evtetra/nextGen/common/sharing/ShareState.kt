/*
 * Package name of the chosen share app and the content type, each null until set.
 */
package com.evtetra.nextGen.common.sharing

import com.evtetra.integratedexperience.integration.DeepLinkType

data class ShareState(val target: String? = null, val type: DeepLinkType? = null)
