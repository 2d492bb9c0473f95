/*
 * Binds VideoSettings to the injected VideoSettingsImpl, returning it unchanged under application
 * scope.
 */
package app.di16;

import com.evtetra.common.di.ApplicationScope;

import video.VideoSettings;
import video.VideoSettingsImpl;

public class ServiceModule {
  @ApplicationScope
  VideoSettings provideService(VideoSettingsImpl parameters) {
    return parameters;
  }
}
