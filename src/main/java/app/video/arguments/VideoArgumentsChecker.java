package app.video.arguments;

import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

/**
 * Checks that a video component carries what playing it needs: the id of its media.
 */
public class VideoArgumentsChecker {

    public VideoArgumentsChecker() {
    }

    public boolean hasRequiredArguments(Component component) {
        return ReferenceCheckerHelper.hasNonBlankText(component.getMediaId());
    }
}
