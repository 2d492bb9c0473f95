package analytics;

import com.evtetra.cms.datalayer.content.dto.homepage.Component;

/**
 * Maps a CMS component to the analytics value a video clip carries.
 */
public interface Service2 {
    String mapAnalytics(Component component);
}
