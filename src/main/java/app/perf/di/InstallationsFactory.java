package app.perf.di;

/**
 * Provides the installations value stored in PerfComponent; get() delegates to the static
 * provider.
 */
public final class InstallationsFactory implements k8.a_2 {
  private final PerfComponent module;

  public InstallationsFactory(PerfComponent module) {
    this.module = module;
  }

  @Override
  public e5.e_2 get() {
    return provideInstallations(module);
  }

  public static InstallationsFactory create(PerfComponent module) {
    return new InstallationsFactory(module);
  }

  /**
   * The message passed along forbids a null result from this provider.
   */
  public static e5.e_2 provideInstallations(PerfComponent instance) {
    return j6.b_2.c(instance.getInstallations(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
