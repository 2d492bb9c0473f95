/*
 * Dagger factory for VideoMediaConverter whose get() builds a new converter on every call, while
 * the factory itself is one shared instance created lazily through a nested holder class.
 */
package app.di6;

import dagger.internal.Factory;

public final class ClientProvider implements Factory<VideoMediaConverter> {
  public static ClientProvider getInstance() {
    return SingletonHolder.instance;
  }

  public static VideoMediaConverter newInstance() {
    return new VideoMediaConverter();
  }

  @Override
  public VideoMediaConverter get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    static final ClientProvider instance = new ClientProvider();
  }
}
