/*
 * Base activity that applies the stored theme, inflates a data-binding layout named by the
 * subclass, and installs that layout's toolbar as the action bar with an up arrow that finishes
 * the activity. Analytics and the theme manager are fetched from Koin only on first access and
 * then reused. The binding and toolbar fields are filled in only during onCreate, so subclasses
 * should read them from that point on.
 */
package ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import hr.alsano.tenacity.R;

import analytics.Analytics;

import app.theme.ThemeManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends AppCompatActivity {

    protected T binding;

    /**
     * With SYNCHRONIZED the Koin lookup runs at most once, even if several threads ask at the same
     * time. The null qualifier and parameters request the default Analytics definition.
     */
    private final Lazy<Analytics> repository =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RepositoryLazy(this, null, null));
    private final Lazy<ThemeManager> themeProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThemeProviderLazy(this, null, null));
    protected MaterialToolbar toolbar;

    protected final void setToolbarSubtitle(String subtitle) {
        getToolbar().setSubtitle(subtitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views resolve its attributes.
        setTheme(getThemeProvider().getTheme().getStyleRes());
        super.onCreate(savedInstanceState);

        T binding = DataBindingUtil.setContentView(this, getContentLayoutResId());
        setBinding(binding);
        // The layout needs a MaterialToolbar with id toolbar. A view of another type fails the
        // implicit generic cast with a ClassCastException.
        setToolbar(getBinding().getRoot().findViewById(R.id.toolbar));
        setSupportActionBar(getToolbar());

        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException when no action bar is installed at this point.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in onCreate. Pressing it finishes this activity and
        // returns to the one below it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Call this after onCreate has installed the toolbar. It hides the up arrow shown there.
     */
    protected final void disableHomeUp() {
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    protected final Analytics getRepository() {
        return repository.getValue();
    }

    protected final ThemeManager getThemeProvider() {
        return themeProvider.getValue();
    }

    protected final T getBinding() {
        return binding;
    }

    protected final void setBinding(T binding) {
        this.binding = binding;
    }

    protected abstract int getContentLayoutResId();

    final protected MaterialToolbar getToolbar() {
        return toolbar;
    }

    final protected void setToolbar(MaterialToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
