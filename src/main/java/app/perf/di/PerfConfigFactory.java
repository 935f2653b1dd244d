package app.perf.di;

/**
 * Provides the performance config from PerfComponent; get() and providePerfConfig return the same
 * value.
 */
public final class PerfConfigFactory implements k8.a_2 {
  private final PerfComponent module;

  public PerfConfigFactory(PerfComponent module) {
    this.module = module;
  }

  @Override
  public com.google.firebase.perf.config.a_2 get() {
    return providePerfConfig(module);
  }

  public static PerfConfigFactory create(PerfComponent module) {
    return new PerfConfigFactory(module);
  }

  /**
   * The message passed along states that this non-nullable provider may not yield null.
   */
  public static com.google.firebase.perf.config.a_2 providePerfConfig(PerfComponent instance) {
    return j6.b_2.c(instance.getPerfConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
