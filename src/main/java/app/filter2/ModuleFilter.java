/*
 * Single-method predicate over Module values, with ACCEPT_ALL as a shared instance whose accepts
 * returns true for every module, null included.
 */
package app.filter2;

import com.evtetra.cms.datalayer.content.dto.homepage.Module;

public interface ModuleFilter {
    boolean accepts(Module module);

    // Filter that lets every module through.
    ModuleFilter ACCEPT_ALL = new ModuleFilter() {
        @Override
        public boolean accepts(Module module) {
            return true;
        }
    };
}
