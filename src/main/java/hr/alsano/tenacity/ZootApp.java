/*
 * Application subclass that, in onCreate, starts Koin with this application as its Android context
 * and registers the core and feature module lists from AppModules.
 */
package hr.alsano.tenacity;

import android.app.Application;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;

import di.AppModules;

import kotlin.Unit;

public final class ZootApp extends Application {
  @Override public void onCreate() {
    super.onCreate();
    // Start Koin with the Android context and the app's modules
    DefaultContextExtKt.startKoin(koin -> {
      KoinExtKt.androidContext(koin, ZootApp.this);
      koin.modules(AppModules.coreModules(), AppModules.featureModules());
      return Unit.INSTANCE;
    });
  }
}
