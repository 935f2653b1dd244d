package hr.alsano.tenacity;

import android.app.Application;

import da.a_2;

import di.AppModules;

import kotlin.Unit;

public final class ZootApp extends Application {
  @Override public void onCreate() {
    super.onCreate();
    // Start Koin with the Android context and the app's modules
    la.a_2.a(koin -> {
      // The application instance is handed over before the modules on the next line are loaded.
      a_2.a(koin, ZootApp.this);
      koin.f(AppModules.coreModules(), AppModules.featureModules());
      return Unit.INSTANCE;
    });
  }
}
