package app.perf.di;

/**
 * Provides the remote config provider stored in PerfComponent, unchanged; get() delegates to the
 * static method.
 */
public final class RemoteConfigProviderFactory implements k8.a_2 {
  private final PerfComponent module;

  public RemoteConfigProviderFactory(PerfComponent module) {
    this.module = module;
  }

  @Override
  public d5.b_2<com.google.firebase.remoteconfig.c_2> get() {
    return provideRemoteConfigProvider(module);
  }

  public static RemoteConfigProviderFactory create(PerfComponent module) {
    return new RemoteConfigProviderFactory(module);
  }

  /**
   * The message passed with the value states that a null return is not allowed here.
   */
  public static d5.b_2<com.google.firebase.remoteconfig.c_2> provideRemoteConfigProvider(PerfComponent instance) {
    return j6.b_2.c(instance.getRemoteConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
