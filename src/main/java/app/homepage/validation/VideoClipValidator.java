/*
 * Accepts a module that has a VIDEO_CLIP component with the arguments VideoArgumentsChecker
 * requires, and a non-blank module id. Both collaborators come in through the constructor, which
 * VideoClipValidatorFactory calls with values from its providers.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import app.video.arguments.VideoArgumentsChecker;
import video.VideoSettings;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class VideoClipValidator extends ComponentValidator implements ModuleFilter {
    private final VideoArgumentsChecker argumentChecker;
    private VideoSettings settings;

    public VideoClipValidator(final VideoSettings settings, final VideoArgumentsChecker argumentChecker) {
        this.settings = settings;
        this.argumentChecker = argumentChecker;
    }

    /**
     * This check reads the module rather than the component, and passes only for a non-blank
     * module id.
     */
    private void requireModuleId(final Module module) throws FilterException {
        if (!ReferenceCheckerHelper.hasNonBlankText(module.getModuleId())) {
            throw new FilterException("ModuleId doesn't exist, which is required field for videoclip module");
        }
    }

    private void requireVideoArguments(final Component component) throws FilterException {
        // Delegates the whole judgement of which video arguments are required to the injected
        // checker.
        if (!argumentChecker.hasRequiredArguments(component)) {
            throw new FilterException("Component doesn't have required video arguments");
        }
    }

    @Override
    public boolean accepts(final Module module) {
        try {
            // Checks run in this order: component, then video arguments, then module id. The first
            // FilterException ends the method with false and skips the later checks.
            final Component component = findComponent(module.getComponents(), "VIDEO_CLIP");

            requireVideoArguments(component);

            requireModuleId(module);
            return true;
        } catch (FilterException e) {
            return false;
        }
    }
}
