package content;

import com.evtetra.cms.StateListener;

/**
 * A screen's content adapter as the CMS page sees it: a listener of the page's state (updated,
 * started, stopped). plp.di hands it on as a plain StateListener (ContentAdapterFactory).
 */
public interface ContentAdapter extends StateListener {
}
