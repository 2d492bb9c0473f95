package decoration;

import com.evtetra.cms.StateListener;

/**
 * A decoration that follows the CMS page's state (updated, started, stopped). plp.di hands it on
 * as a plain StateListener (DecorationFactory, DecorationModule).
 */
public interface DecorationListener extends StateListener {
}
