package app.factories;

import m10.IdGenerator;

import yq0.e_2;
import yq0.j_2;

public final class SessionFactory implements e_2<LinkFactory> {
  private final j_2<IdGenerator> config;

  private SessionFactory(j_2<IdGenerator> config) {
    this.config = config;
  }

  @Override
  public LinkFactory get() {
    // Resolves the IdGenerator at each get, so every LinkFactory sees whatever the provider
    // returns then.
    return newInstance(config.get());
  }

  public static SessionFactory create(j_2<IdGenerator> config) {
    return new SessionFactory(config);
  }

  public static LinkFactory newInstance(IdGenerator config) {
    return new LinkFactory(config);
  }
}
