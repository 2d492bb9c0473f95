/*
 * Keeps one set of per-view data stores (session, ad, content, playback, quality, metric and ad
 * break) and attaches them to the events that pass through dispatch. A "viewinit" view event
 * replaces every store except the metric store with new objects and gives the session a generated
 * id. On the first such event it also registers fifteen trackers, each built with this handler.
 * Playback and view events get the current stores attached to them. Session-data, data and state
 * events merge their payloads into the stores, and an event that is none of those three kinds goes
 * on to the base dispatcher.
 */
package app.analytics7;

import events.AnalyticsEvent;
import events.DataEvent;
import events.EventDispatcher;
import events.PlaybackEvent;
import events.SessionDataEvent;

import model.AdBreakData;
import model.AdData;
import model.BaseData;
import model.ContentData;
import model.MetricData;
import model.PlaybackData;
import model.QualityData;
import model.SessionData;

import sync.StateEvent;

import trackers.AdBreakTracker;
import trackers.AdErrorTracker;
import trackers.AdPlaybackTracker;
import trackers.AdTimeTracker;
import trackers.BufferingTracker;
import trackers.ErrorTracker;
import trackers.PauseTracker;
import trackers.PlayheadTracker;
import trackers.PlaybackTimeTracker;
import trackers.SeekTracker;
import trackers.StartupTimeTracker;
import trackers.VideoSizeTracker;
import trackers.ViewEndTracker;
import trackers.ViewTimeTracker;
import trackers.WatchTimeTracker;

import util.EventUtils;
import util.IdGenerator;

import sj.ViewEvent;

public class AdAnalyticsHandler extends EventDispatcher {
    private SessionData sessionStore;
    /**
     * Counts playback events since the last viewinit. The incremented value becomes the session's
     * sequence number, so the first playback event of a view gets 1, the next gets 2, and so on.
     */
    private int breakCount;
    private boolean trackersAdded;

    /**
     * Created together with the handler and never replaced on viewinit, so whatever it holds
     * carries across views; the other stores stay null until the first viewinit.
     */
    private MetricData metricStore = new MetricData();
    private ContentData contentStore;
    private PlaybackData playbackStore;
    private QualityData qualityStore;
    private AdData adStore;
    private AdBreakData adBreakStore;

    /**
     * Each record helper merges one non-null part of a DataEvent into the matching store; dispatch
     * passes them as method references to EventUtils.ifNotNull.
     */
    private void recordMetric(MetricData metric) {
        metricStore.update(metric);
    }

    private void recordContent(ContentData content) {
        contentStore.update(content);
    }

    private void recordPlayback(PlaybackData playback) {
        playbackStore.update(playback);
    }

    private void recordQuality(QualityData quality) {
        qualityStore.update(quality);
    }

    private void recordAd(AdData ad) {
        adStore.update(ad);
    }

    private void recordSession(SessionData session) {
        sessionStore.update(session);
    }

    @Override
    public void dispatch(AnalyticsEvent event) {

        // The event's session data is merged into the shared store first, and then the event's own
        // references are swapped for the handler's stores, so listeners reading the event see the
        // accumulated view state.
        if (event.isPlaybackEvent()) {
            PlaybackEvent sessionEvent = (PlaybackEvent)event;
            sessionStore.update(sessionEvent.getSessionData());
            sessionStore.setSequenceNumber(++breakCount);
            sessionEvent.setSessionData(sessionStore);
            sessionEvent.setAdData(adStore);
            sessionEvent.setContentData(contentStore);
            sessionEvent.setPlaybackData(playbackStore);
            sessionEvent.setQualityData(qualityStore);
            sessionEvent.setMetricData(metricStore);
            sessionEvent.setAdBreakData(adBreakStore);

            // Ending a break or an ad empties the break store, so later events in the same view
            // start without that break's fields.
            if (EventUtils.matchesAny(sessionEvent.getEventType(), new String[]{"adbreakend", "adended"})) {

                adBreakStore.clear();

            }
        } else if (event.isViewEvent()) {
            ViewEvent viewInit = (ViewEvent)event;
            // Only a viewinit resets the stores; any other view event reuses the current ones.
            if (viewInit.getType().equals("viewinit")) {
                sessionStore = new SessionData();
                sessionStore.setId(IdGenerator.generate());
                adStore = new AdData();
                contentStore = new ContentData();
                playbackStore = new PlaybackData();
                qualityStore = new QualityData();
                adBreakStore = new AdBreakData();
                breakCount = 0;

                // A new view gets fresh stores; the trackers are registered once and serve every view
                if (!trackersAdded) {
                    trackersAdded = true;
                    addListener(new ViewTimeTracker(this));
                    // Trackers are added on the first viewinit only and never removed here.
                    addListener(new WatchTimeTracker(this));
                    addListener(new PlaybackTimeTracker(this));
                    addListener(new StartupTimeTracker(this));
                    addListener(new BufferingTracker(this));
                    addListener(new SeekTracker(this));
                    addListener(new PlayheadTracker(this));
                    addListener(new VideoSizeTracker(this));
                    addListener(new ErrorTracker(this));
                    addListener(new PauseTracker(this));
                    addListener(new ViewEndTracker(this));
                    addListener(new AdPlaybackTracker(this));
                    addListener(new AdBreakTracker(this));
                    addListener(new AdErrorTracker(this));
                    addListener(new AdTimeTracker(this));
                }
            }

            // Runs for every view event, including the viewinit itself, so the init payload lands
            // in the freshly created stores.
            if (viewInit.getSessionData() != null) {
                sessionStore.update(viewInit.getSessionData());
            }

            if (viewInit.getAdBreakData() != null) {
                adBreakStore.update(viewInit.getAdBreakData());
            }

            viewInit.setSessionData(sessionStore);
            viewInit.setAdBreakData(adBreakStore);
            viewInit.setAdData(adStore);
        }

        // This chain is separate from the one above: a playback or view event still reaches
        // super.dispatch unless it is also a session-data, data or state event.
        if (event.isSessionDataEvent()) {
            SessionDataEvent batch = (SessionDataEvent)event;
            sessionStore.update(batch.getSessionData());
        } else if (event.isDataEvent()) {
            DataEvent batch = (DataEvent)event;

            EventUtils.ifNotNull(batch.getSessionData(), this::recordSession);
            EventUtils.ifNotNull(batch.getAdData(), this::recordAd);
            EventUtils.ifNotNull(batch.getContentData(), this::recordContent);
            EventUtils.ifNotNull(batch.getPlaybackData(), this::recordPlayback);
            EventUtils.ifNotNull(batch.getQualityData(), this::recordQuality);
            EventUtils.ifNotNull(batch.getMetricData(), this::recordMetric);
        } else if (event.isStateEvent()) {
            StateEvent stateEvent = (StateEvent)event;

            // State updates are skipped until a viewinit has created the stores. Only adStore and
            // contentStore are tested because viewinit creates all of these stores together.
            BaseData adData = adStore;
            if (adData != null && contentStore != null) {
                adData.update(stateEvent.getAdData());
                contentStore.update(stateEvent.getContentData());
                playbackStore.update(stateEvent.getPlaybackData());
                qualityStore.update(stateEvent.getQualityData());
                metricStore.update(stateEvent.getMetricData());
            }
        } else {
            super.dispatch(event);
        }
    }

    /**
     * The getters return the handler's live store objects. After the next viewinit they return the
     * new objects, while references taken earlier keep the previous view's ones.
     */
    public MetricData getMetricStore() {
        return metricStore;
    }

    public ContentData getContentStore() {
        return contentStore;
    }

    public PlaybackData getPlaybackStore() {
        return playbackStore;
    }

    public AdData getAdStore() {
        return adStore;
    }

    public SessionData getSessionStore() {
        return sessionStore;
    }
}
