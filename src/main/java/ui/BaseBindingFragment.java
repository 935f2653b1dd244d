/*
 * Base fragment that inflates a data-binding layout named by the subclass and returns its root as
 * the fragment's view. Analytics is resolved from Koin on first access.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import analytics.Analytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {

    protected T binding;

    private final Lazy<Analytics> repository =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentRepositoryLazy(this, null, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. The binding is stored before the root is returned, so getBinding works
        // from onViewCreated on.
        T binding = DataBindingUtil.inflate(inflater, getContentLayoutResId(), container, false);
        setBinding(binding);
        return getBinding().getRoot();
    }

    protected abstract int getContentLayoutResId();

    protected final Analytics getRepository() {
        return repository.getValue();
    }

    protected final T getBinding() {
        return binding;
    }

    protected final void setBinding(T binding) {
        this.binding = binding;
    }
}
