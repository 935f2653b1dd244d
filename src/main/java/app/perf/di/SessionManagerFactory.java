package app.perf.di;

import com.google.firebase.perf.session.SessionManager;

/**
 * Provides the SessionManager through PerfComponent, which reads it from the static getInstance
 * accessor.
 */
public final class SessionManagerFactory implements k8.a_2 {
  private final PerfComponent module;

  public SessionManagerFactory(PerfComponent module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module);
  }

  public static SessionManagerFactory create(PerfComponent module) {
    return new SessionManagerFactory(module);
  }

  /**
   * The message passed along states that this provider may not return null.
   */
  public static SessionManager provideSessionManager(PerfComponent instance) {
    return j6.b_2.c(instance.getSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
