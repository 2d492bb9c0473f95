/*
 * Chooses a video source for a homepage component. It uses the explicit content URL when that is
 * non-blank, otherwise a stream address built from the media id, and otherwise an empty string.
 */
package app.homepage.video

import app.homepage2.Service2
import com.evtetra.cms.datalayer.content.dto.homepage.Component
import com.evtetra.common.helpers.ReferenceCheckerHelper

class ApiClient : Service2 {
    override fun getLabel(component: Component): String {
        return when {
            !component.getVideoContentUrl().isNullOrBlank() -> {
                component.getVideoContentUrl().orEmpty()
            }

            !component.getMediaId().isNullOrBlank() -> {
                "https://media.example/${component.getMediaId()}.m3u8"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Checks only the media id, not the content URL that getLabel prefers.
     */
    override fun isVisible(component: Component): Boolean {
        return ReferenceCheckerHelper.hasNonBlankText(component.getMediaId())
    }
}
