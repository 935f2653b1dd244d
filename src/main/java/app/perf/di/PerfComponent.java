package app.perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * Keeps the four values passed at construction and hands them back unchanged. The config, remote
 * config manager and session manager are not stored here. Each comes from its own static accessor
 * on every call.
 */
public class PerfComponent {

  private final h3.d_2 firebaseApp;
  private final e5.e_2 installations;
  private final d5.b_2<com.google.firebase.remoteconfig.c_2> remoteConfigProvider;
  private final d5.b_2<a1.g_2> settingsProvider;

  public PerfComponent(
      h3.d_2 firebaseApp,
      e5.e_2 installations,
      d5.b_2<com.google.firebase.remoteconfig.c_2> remoteConfigProvider,
      d5.b_2<a1.g_2> settingsProvider
  ) {
    this.firebaseApp = firebaseApp;
    this.installations = installations;
    this.remoteConfigProvider = remoteConfigProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Not held by this object; a static call on the config class supplies it every time.
   */
  com.google.firebase.perf.config.a_2 getPerfConfig() {
    return com.google.firebase.perf.config.a_2.g();
  }

  h3.d_2 getFirebaseApp() {
    return firebaseApp;
  }

  e5.e_2 getInstallations() {
    return installations;
  }

  d5.b_2<com.google.firebase.remoteconfig.c_2> getRemoteConfigProvider() {
    return remoteConfigProvider;
  }

  /**
   * Comes from the static getInstance accessor, not from a constructor argument.
   */
  RemoteConfigManager getRemoteConfigManager() {
    return RemoteConfigManager.getInstance();
  }

  SessionManager getSessionManager() {
    return SessionManager.getInstance();
  }

  d5.b_2<a1.g_2> getSettingsProvider() {
    return settingsProvider;
  }
}
