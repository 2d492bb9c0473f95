package analytics;

import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Encoding;

import java.util.List;

/**
 * The stream url of a video clip component, which the clip carries into full-screen playback:
 * an HLS encoding wins at once, else the last MobileH264 one, else the first encoding; a
 * component with no encodings falls back to its video url.
 */
public class VideoStreamUrlMapper implements Service2 {

    @Override
    public String mapAnalytics(Component component) {
        List<Encoding> encodings = component.getEncoding();
        if (encodings == null || encodings.isEmpty()) {
            return component.videoUrl;
        }
        String url = encodings.get(0).getUrl();
        for (Encoding encoding : encodings) {
            if ("HttpLiveStreaming".equals(encoding.getPlatformCode())) {
                return encoding.getUrl();
            }
            if ("MobileH264".equals(encoding.getPlatformCode())) {
                url = encoding.getUrl();
            }
        }
        return url;
    }
}
