/*
 * Accepts a module as soon as a STORY component is present among its components. Nothing inside
 * that component is checked.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

public class StoryValidator extends ComponentValidator implements ModuleFilter {

    @Override
    public boolean accepts(final Module module) {
        try {
            findComponent(module.getComponents(), "STORY");
            return true;
        } catch (FilterException e) {
            return false;
        }
    }
}
