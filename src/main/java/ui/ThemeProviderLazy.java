/*
 * Lazy initializer that resolves ThemeManager from the Koin container reached through the stored
 * ComponentCallbacks, using the stored qualifier and parameter supplier. The activity base class
 * reads it in onCreate to pick the theme style.
 */
package ui;

import android.content.ComponentCallbacks;

import app.theme.ThemeManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ThemeProviderLazy extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   final Function0 parameters;

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.callbacks;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(ThemeManager.class), qualifier, parameters);
   }

   public ThemeProviderLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      // Arity 0 declares a no-argument lambda, as Function0 requires.
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
