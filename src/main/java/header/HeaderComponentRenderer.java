/*
 * Contract through which the header view delegates layout binding to its presenter, together with
 * lifecycle hooks.
 */
package header;

import app.layout.LifecycleAware;

import com.evtetra.cms.modules.components.header.HeaderComponentModuleLayout;

public interface HeaderComponentRenderer extends LifecycleAware {

    void bindLayout(HeaderComponentModuleLayout container, int position, long id);
}
