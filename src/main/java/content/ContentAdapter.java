package content;

import com.evtetra.cms.StateListener;

/**
 * A screen part that follows the CMS screen's state as a StateListener: plp.di's
 * ContentAdapterFactory hands the provided ContentAdapter on as one of the screen's state
 * listeners (ContentAdapterHolder widens it). Written from those callers; nothing implements it
 * yet.
 */
public interface ContentAdapter extends StateListener {
}
