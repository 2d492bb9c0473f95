package com.evtetra.v2.platform.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import app.channel2.ChannelDataEntry;
import app.factory.sales.ChannelStorage;
import app.livetv2.LiveTvController;
import backend.ShopBackend;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Live TV: the channels of the settings that the backend replacement answers, converted and kept
 * as the app's settings load does (AppSettingsConverter, LegacySettingsApplier, ChannelStorage);
 * the live screen's controller, given the channel, makes it the chosen sales division and hands its
 * player the channel's HLS stream.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveStreamTest {

    private ShopBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = ShopBackend.start();
    }

    @After
    public void stopBackend() {
        backend.close();
        ChannelStorage.INSTANCE.reset();
    }

    @Test
    public void theLiveScreenPlaysTheChannelsStreamFromTheSettings() {
        AppSettingsApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(AppSettingsApi.class);
        LegacySettingsApplierFactory.createNew().apply(new AppSettingsConverter().convert(
                api.getSettings(backend.baseUrl() + "/api/app/settings").blockingGet()));
        Context context = ApplicationProvider.getApplicationContext();
        List<String> played = new ArrayList<>();
        LiveTvController controller = new LiveTvController(context, new LiveTvController.LiveTvView() {
            @Override public void showChannel(ChannelDataEntry channel) { }
            @Override public void play(String streamUrl) { played.add(streamUrl); }
            @Override public void dispose() { }
        });

        controller.onSelect(ChannelStorage.INSTANCE.get().get(0), 0);

        assertEquals(List.of(backend.baseUrl() + "/live/main/index.m3u8"), played);
    }
}
