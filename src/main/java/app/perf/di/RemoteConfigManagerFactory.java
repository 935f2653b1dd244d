package app.perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;

/**
 * Provides the RemoteConfigManager through PerfComponent, which reads it from the static
 * getInstance accessor.
 */
public final class RemoteConfigManagerFactory implements k8.a_2 {
  private final PerfComponent module;

  public RemoteConfigManagerFactory(PerfComponent module) {
    this.module = module;
  }

  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfigManager(module);
  }

  public static RemoteConfigManagerFactory create(PerfComponent module) {
    return new RemoteConfigManagerFactory(module);
  }

  /**
   * The message passed with the value states that a null return is not allowed here.
   */
  public static RemoteConfigManager provideRemoteConfigManager(PerfComponent instance) {
    return j6.b_2.c(instance.getRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
