package app.checkout.mapper;

/**
 * Stateless factory for GroupSetConverter2, shared through a holder singleton.
 */
public final class GroupSetConverter2Factory implements dagger.internal.Factory<GroupSetConverter2> {
  @Override
  public GroupSetConverter2 get() {
    return newInstance();
  }

  public static GroupSetConverter2Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupSetConverter2 newInstance() {
    // A new converter is returned on each call.
    return new GroupSetConverter2();
  }

  private static final class InstanceHolder {
    static final GroupSetConverter2Factory INSTANCE = new GroupSetConverter2Factory();
  }
}
