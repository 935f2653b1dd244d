package app.perf.di;

/**
 * Provides the settings provider stored in PerfComponent, unchanged; get() delegates to the static
 * method.
 */
public final class SettingsProviderFactory implements k8.a_2 {
  private final PerfComponent module;

  public SettingsProviderFactory(PerfComponent module) {
    this.module = module;
  }

  @Override
  public d5.b_2<a1.g_2> get() {
    return provideSettingsProvider(module);
  }

  public static SettingsProviderFactory create(PerfComponent module) {
    return new SettingsProviderFactory(module);
  }

  /**
   * The message passed along states that this provider may not return null.
   */
  public static d5.b_2<a1.g_2> provideSettingsProvider(PerfComponent instance) {
    return j6.b_2.c(instance.getSettingsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
