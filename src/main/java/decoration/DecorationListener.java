package decoration;

import com.evtetra.cms.StateListener;

/**
 * A list decoration part that follows the CMS screen's state as a StateListener: plp.di's
 * DecorationFactory hands the provided DecorationListener on as one of the screen's state
 * listeners (DecorationModule widens it). Written from those callers; nothing implements it yet.
 */
public interface DecorationListener extends StateListener {
}
