package app.perf.di;

/**
 * Provides the app object stored in PerfComponent; get() delegates to the static provider.
 */
public final class FirebaseAppFactory implements k8.a_2 {
  private final PerfComponent module;

  public FirebaseAppFactory(PerfComponent module) {
    this.module = module;
  }

  @Override
  public h3.d_2 get() {
    return provideFirebaseApp(module);
  }

  public static FirebaseAppFactory create(PerfComponent module) {
    return new FirebaseAppFactory(module);
  }

  /**
   * The message passed along forbids a null result from this provider.
   */
  public static h3.d_2 provideFirebaseApp(PerfComponent instance) {
    return j6.b_2.c(instance.getFirebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
