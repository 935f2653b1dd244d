/*
 * Builds a ViewModelProvider.Factory for a view model class. It packs the owner, the class, the
 * qualifier, and the parameter and extras suppliers into a ViewModelParameter, then lets Koin pick
 * a factory from the given scope. owner, clazz and scope must be non-null, while qualifier, params
 * and extras may be null.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ViewModelKt {

    public static final <T extends ViewModel> ViewModelProvider.Factory createViewModelFactory(final ViewModelStoreOwner owner, final KClass<T> clazz, final Qualifier qualifier, final Function0<? extends ParametersHolder> params, final Function0<Bundle> extras, final Scope scope) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // A saved-state owner is only passed along when extras are given
        final SavedStateRegistryOwner registryOwner = extras != null && owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null;
        return ViewModelResolverKt.pickFactory(scope, new ViewModelParameter<>(clazz, qualifier, extras, params, owner, registryOwner));
    }
}
