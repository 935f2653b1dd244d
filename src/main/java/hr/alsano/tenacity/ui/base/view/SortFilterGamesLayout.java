/*
 * Card with filter tabs, a search button and a sort/filter button for a game list. It reads and
 * writes filter and sort choices in AppSettings and reports them through Analytics and a
 * SortFilterListener. setup must run once after inflation: it stores the listener, wires both
 * buttons and calls setupTabs, and every path that reaches the listener starts there. The
 * sort/filter dialog edits local copies of the settings, with the spinner writing into a shared
 * holder through SpinnerSelectionListener. Only the dialog's OK button stores these copies and
 * notifies the listener.
 */
package hr.alsano.tenacity.ui.base.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import analytics.Analytics;
import app.binding.ViewSortGamesBinding;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import app.data.SettingsRepository;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.extensions.ViewKt;
import app.game.GameSort;
import kotlin.LazyKt;
import kotlin.Lazy;
import listeners.TabSelectedListener;
import org.koin.mp.KoinPlatformTools;
import app.settings.AppSettings;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.games.HiddenGamesActivity;

public final class SortFilterGamesLayout extends MaterialCardView implements KoinComponent {
    
    private final ViewSortGamesBinding binding;
    
    /**
     * Null until setup runs. The tab listener and the dialog's OK button dereference it, and both
     * are wired only by setup.
     */
    private SortFilterListener listener;
    /**
     * Each Lazy resolves its dependency on the first getter call, not at construction. This class
     * does not implement KoinScopeComponent, so the providers look in the root scope.
     */
    private final Lazy appSettings = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AppSettingsProvider(this, null, null));
    private final Lazy sortFilterManager = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new SortFilterManagerProvider(this, null, null));
    private final Lazy analytics = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AnalyticsProvider(this, null, null));
    
    public SortFilterGamesLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public SortFilterGamesLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    
        // attachToRoot true adds the view_sort_games views as children of this card.
        ViewSortGamesBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_sort_games,
                this,
                true);
        
        this.binding = binding;
    }
    
    /**
     * Logged on every user tab selection, even one that leaves the stored filter unchanged. Any
     * position other than 0 logs TrackedGamesTabSelected.
     */
    private void trackTabSelected(int tab) {
        if(tab == 0) {
            getAnalytics().logEvent("AllGamesTabSelected");
        } else {
            getAnalytics().logEvent("TrackedGamesTabSelected");
        }
    }
    
    /**
     * Logged once per setupTabs call, with the tab that is restored at start.
     */
    private void trackDefaultTab(int tab) {
        if(tab == 0) {
            getAnalytics().logEvent("AllGamesTabDefault");
        } else {
            getAnalytics().logEvent("TrackedGamesTabDefault");
        }
    }
    
    /**
     * Reached through notifySortUpdated on every spinner selection, so a sort that is picked and
     * then cancelled is still logged.
     */
    private void trackSortUpdated(GameSort sort) {
        Bundle bundle = new Bundle();
        bundle.putString("type", sort.getTypeName());
        getAnalytics().logEventWithParams("GameSortUpdated", bundle);
    }
    
    private void setupTabs() {
        // The stored game filter doubles as the tab position.
        int tab = getAppSettings().getGameFilter();
        
        // Values above 1 fall back to tab 0, and the reset is saved. For example, a stored 2
        // selects tab 0 and writes 0 back.
        if(tab > 1) {
            tab = 0;
            getAppSettings().setGameFilter(0);
        }
    
        trackDefaultTab(tab);
        
        // The saved tab is selected before the listener is attached, so restoring it neither logs
        // a selection nor calls the SortFilterListener.
        binding.tabs.selectTab(binding.tabs.getTabAt(tab));
        
        binding.tabs.addOnTabSelectedListener(new TabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                int pos = 0;
                // A null tab is treated as position 0.
                if (tab != null) {
                    pos = tab.getPosition();
                }
    
                trackTabSelected(pos);
                
                // Only a position that differs from the stored filter is saved and reported to the
                // listener.
                if (getAppSettings().getGameFilter() != pos) {
                    getAppSettings().setGameFilter(pos);
                    listener.onFilterChanged();
                }
            }
        });
    }
    
    private void showFilterDialog() {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext());
        final View dialog = LayoutInflater.from(getContext()).inflate(R.layout.dialog_game_filter, null);
        final CheckBox showNoAch = dialog.findViewById(R.id.show_no_achs);
        // The checkboxes start from the saved values and are written back only if OK is pressed.
        showNoAch.setChecked(getAppSettings().isShowNoAchGames());
        final CheckBox showNotStarted = dialog.findViewById(R.id.show_not_started);
        showNotStarted.setChecked(getAppSettings().isShowNotStartedGames());
        final CheckBox showCompleted = dialog.findViewById(R.id.show_completed);
        showCompleted.setChecked(getAppSettings().isShowCompletedGames());
        final View hiddenGamesSection = dialog.findViewById(R.id.hidden_games_section);
        final View manageBtn = dialog.findViewById(R.id.manage_btn);
        final TextView hiddenGamesLabel = dialog.findViewById(R.id.hidden_games_label);
        final int hiddenCount = getSortFilterManager().getHiddenGameCount();
        // With no hidden games the manage section is hidden. Otherwise the count picks the plural
        // form and fills it in: a count of 3 uses the quantity-3 form with 3 as its argument.
        if (hiddenCount == 0) {
            ViewKt.hide(hiddenGamesSection);
        } else {
            ViewKt.show(hiddenGamesSection);
            hiddenGamesLabel.setText(getResources().getQuantityString(R.plurals.hidden_game_count, hiddenCount, hiddenCount));
        }
        
        final AppCompatSpinner sortSpinner = dialog.findViewById(R.id.sort_spinner);
        // Holds the sort picked in the spinner until the dialog is confirmed
        final GameSort[] currentSort = new GameSort[1];
        currentSort[0] = getAppSettings().getGameSort();
        
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(),
                R.array.game_sort_type,
                R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.list_item_spinner);
        sortSpinner.setAdapter(adapter);
        // The saved sort's index positions the spinner without animation, and the selection
        // listener is attached only afterwards.
        sortSpinner.setSelection(currentSort[0].getIndex(), false);
        sortSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(currentSort, this));
        
        final AlertDialog created = builder
                .setView(dialog)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    getAppSettings().setShowNoAchGames(showNoAch.isChecked());
                    getAppSettings().setShowNotStartedGames(showNotStarted.isChecked());
                    getAppSettings().setShowCompletedGames(showCompleted.isChecked());
                    getAppSettings().setGameSort(currentSort[0]);
                    
                    listener.onSortChanged(currentSort[0]);
                    listener.onFilterChanged();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Wired after create() because the click handler needs the built dialog in order to
        // dismiss it.
        manageBtn.setOnClickListener((View view) -> openHiddenGames(created));
        created.show();
    }
    
    /**
     * Package-private hook through which SpinnerSelectionListener reports each selection.
     */
    void notifySortUpdated(GameSort sort) {
        trackSortUpdated(sort);
    }
    
    /**
     * The dialog is dismissed after the activity start is requested.
     */
    private void openHiddenGames(final AlertDialog dialog) {
        getContext().startActivity(new Intent(getContext(), HiddenGamesActivity.class));
        dialog.dismiss();
    }
    
    public final void setup(final SortFilterListener listener) {
        this.listener = listener;
        
        final SortFilterGamesLayout layout = this;
        
        // The local reference lets the static click handlers receive this layout.
        binding.sortFilterButton.setOnClickListener((v) -> onSortFilterClick(layout, v));
        
        // The listener argument is captured directly here rather than read back from the field.
        binding.searchButton.setOnClickListener((v) -> onSearchClick(layout, listener, v));
        
        setupTabs();
    }
    
    private static void onSortFilterClick(final SortFilterGamesLayout ctx, final View view) {
        ctx.showFilterDialog();
    }
    
    private static void onSearchClick(final SortFilterGamesLayout ctx, final SortFilterListener listener, final View view) {
        ctx.getAnalytics().logEvent("SearchGamesTap");
        listener.onSearchRequested();
    }
    
    private Analytics getAnalytics() {
        return (Analytics) analytics.getValue();
    }
    
    private AppSettings getAppSettings() {
        return (AppSettings) appSettings.getValue();
    }
    
    private SettingsRepository getSortFilterManager() {
        return (SettingsRepository) sortFilterManager.getValue();
    }
    
    /**
     * Uses KoinComponent's default implementation, which returns the global default Koin context.
     * The providers call this to reach the root scope.
     */
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
    
    /**
     * Implemented by the screen that hosts this layout. The layout calls onFilterChanged after a
     * changed tab or a confirmed dialog, onSortChanged on a confirmed dialog, and
     * onSearchRequested on a search tap.
     */
    public interface SortFilterListener {
        void onSortChanged(GameSort newSort);
    
        void onSearchRequested();
    
        void onFilterChanged();
    }
}
