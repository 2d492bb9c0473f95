/*
 * Supplies StateListener.NO_OP as the default CMS listener.
 */
package qvc.cms.provider;

import com.evtetra.cms.StateListener;

public class CmsConfigModule {

    StateListener getDefaultCmsType() {
        return StateListener.NO_OP;
    }

}
