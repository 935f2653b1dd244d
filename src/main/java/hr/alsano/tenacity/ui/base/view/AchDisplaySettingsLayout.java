/*
 * Card that lets the user choose how achievements are sorted and, from a dialog opened by its sort
 * icon, which app language to use. The sort spinner is filled from a string array the caller
 * supplies, and its position is mapped to an AchievementSort. AppSettings is resolved lazily
 * through Koin via SettingsProvider on first use. Picking a language in the dialog writes it to
 * AppSettings at once and sets selectionChanged. Pressing OK passes that flag to the registered
 * OnConfirmListener and clears it.
 */
package hr.alsano.tenacity.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;

import hr.alsano.tenacity.R;

import achievement.AchievementSort;
import app.binding.SortAchsBinding;
import app.settings.AppSettings;
import app.settings.Language;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.mp.KoinPlatformTools;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * View used to change how the achievements are sorted.
 * When a view is clicked it is possible to select language.
 */
public final class AchDisplaySettingsLayout extends MaterialCardView implements KoinComponent {

    @Override
    public Koin getKoin() {
        // Delegates to the interface's default implementation, which SettingsProvider then uses to
        // reach the root scope.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public interface OnConfirmListener {
        /**
         * languageChanged is true when a language was picked in the dialog since the last OK.
         */
        void onConfirm(boolean languageChanged);
    }

    {
        // The initializer block runs right after the super constructor call and before
        // inflateBinding, so appSettings is set for every constructor. SettingsProvider is not
        // invoked until getAppSettings first reads the value; null qualifier and parameters mean a
        // plain lookup by type.
        SettingsProvider provider = new SettingsProvider(this, null, null);

        this.appSettings = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), provider);
    }

    private final Lazy appSettings;

    private AppSettings getAppSettings() {
        return (AppSettings) appSettings.getValue();
    }

    public SortAchsBinding binding;

    private AchDisplaySettingsLayout.OnConfirmListener listener;

    // set once a language was picked in the settings dialog
    private boolean selectionChanged;

    public AchDisplaySettingsLayout(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateBinding();
    }

    public AchDisplaySettingsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void inflateBinding() {

        SortAchsBinding binding = (SortAchsBinding) DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.view_sort_achs, this, true);

        // The binding must be stored before getSort or bindSortSpinner run, since both read
        // sortSpinner through it.
        setBinding$app_release(binding);

        binding.sortIcon.setOnClickListener(view -> showSettingsDialog());
    }

    /**
     * entries is a string-array resource id; the closed spinner uses spinner_item and the
     * drop-down rows use list_item_spinner.
     */
    private void setupSpinner(Spinner spinner, int entries) {
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(getContext(), entries,
                        R.layout.spinner_item);

        adapter.setDropDownViewResource(R.layout.list_item_spinner);
        spinner.setAdapter(adapter);
    }

    public AchievementSort getSort() {
        int selectedItemPosition = getBinding$app_release().sortSpinner.getSelectedItemPosition();

        // The switch assumes the entries array lists sorts in this order. Position 0 gives
        // RAREST_FIRST, 1 gives EASIEST_FIRST and 2 gives BY_NAME. Any other value, such as 3, or
        // -1 when nothing is selected, falls to UNLOCK_DATE.
        switch (selectedItemPosition) {
            case 0:
                return AchievementSort.RAREST_FIRST;
            case 1:
                return AchievementSort.EASIEST_FIRST;
            case 2:
                return AchievementSort.BY_NAME;
            default:
                return AchievementSort.UNLOCK_DATE;
        }
    }

    public void bindSortSpinner(int selectedElement,
                                int entries, AdapterView.OnItemSelectedListener listener) {
        Spinner spinner = getBinding$app_release().sortSpinner;

        setupSpinner(spinner, entries);
        // The initial selection is applied without animation and before the listener is attached.
        spinner.setSelection(selectedElement, false);

        spinner.setOnItemSelectedListener(listener);
    }

    private void showSettingsDialog() {
        MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(getContext());

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflated without a parent because the dialog supplies its own container through setView.
        View dialogView = inflater.inflate(R.layout.dialog_ach_settings, null);

        Spinner langSpinner = dialogView.findViewById(R.id.language_spinner);
        setupSpinner(langSpinner, R.array.languages);

        // Language ids double as spinner positions: the saved language's id selects the row, and
        // onItemSelected maps the row index back with LOOKUP.fromId. R.array.languages must
        // therefore list languages in id order.
        langSpinner.setSelection(getAppSettings().getLanguage().getId(), false);

        langSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i,
                                       long l) {
                // The language is saved as soon as a row is picked, not when OK is pressed.
                getAppSettings().setLanguage(Language.LOOKUP.fromId(i));
                selectionChanged = true;
            }

            @Override public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        builder
                .setView(dialogView)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm(selectionChanged);
                    }
                    // Cleared so the next dialog reports a change only if a language is picked
                    // again.
                    selectionChanged = false;
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public final SortAchsBinding getBinding$app_release() {
        return binding;
    }

    public final void setBinding$app_release(SortAchsBinding sortAchsBinding) {
        binding = sortAchsBinding;
    }

    public final void setListener(AchDisplaySettingsLayout.OnConfirmListener listener) {
        this.listener = listener;
    }

    public final AchDisplaySettingsLayout.OnConfirmListener getListener$app_release() {
        return listener;
    }

    public final void setListener$app_release(AchDisplaySettingsLayout.OnConfirmListener listener) {
        this.listener = listener;
    }
}
