package com.evtetra.v2.cyneren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.CyneRen.entity.ProgramData;
import com.evtetra.common.sharedprefs.SharedPreferencesProviderImpl;
import com.evtetra.v2.platform.settings.CachedSettingsRegistry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.analytics4.CyneRenAnalytics;
import app.channel2.ChannelDataEntry;
import app.welraren.CyneRenRepository;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.subjects.PublishSubject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The new program guide's day steps: the user steps to the next day twice before the
 * first day's shows have come, and they come last; the guide still lists the day it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OverlappingDayLoadsTest {

    private final List<Date> asked = new ArrayList<>();
    private final List<CompletableDeferred<List<? extends ProgramData>>> answers = new ArrayList<>();

    /** Answers each day's fetch only when the test completes it. */
    private final CyneRenRepository repository = new CyneRenRepository() {
        @Override
        public Single<List<ProgramData>> observePrograms(Date date, ChannelDataEntry channel) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object fetchPrograms(Date date, ChannelDataEntry channel, Continuation<? super List<? extends ProgramData>> continuation) {
            CompletableDeferred<List<? extends ProgramData>> answer = CompletableDeferredKt.CompletableDeferred((Job) null);
            asked.add(date);
            answers.add(answer);
            return answer.await(continuation);
        }

        @Override
        public Object fetchProgramsByKey(String key, ChannelDataEntry channel, Continuation<? super List<? extends ProgramData>> continuation) {
            throw new UnsupportedOperationException();
        }
    };

    private static List<ProgramData> shows(String title) {
        ProgramData show = new ProgramData();
        show.setShowTitle(title);
        return List.of(show);
    }

    @Test
    public void theEarlierDaysShowsComingLastDoNotReplaceTheShownDays() {
        Application app = RuntimeEnvironment.getApplication();
        CyneRenViewModel guide = new CyneRenViewModel(app, repository,
                new SearchHistoryStore(new SharedPreferencesProviderImpl(app), new CachedSettingsRegistry(PublishSubject.create())),
                new CyneRenAnalytics(event -> { }), new SavedStateHandle());

        guide.showNextDay();
        shadowOf(Looper.getMainLooper()).idle();
        guide.showNextDay();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, asked.size());

        answers.get(1).complete(shows("the day after tomorrow's show"));
        shadowOf(Looper.getMainLooper()).idle();
        answers.get(0).complete(shows("tomorrow's show"));
        shadowOf(Looper.getMainLooper()).idle();

        CyneRenUiState state = guide.getUiState().getValue();
        assertEquals(asked.get(1), state.getCurrentDate());
        List<String> titles = new ArrayList<>();
        for (ProgramData show : state.getCyneRenList()) {
            titles.add(show.getShowTitle());
        }
        assertEquals(List.of("the day after tomorrow's show"), titles);
    }
}
