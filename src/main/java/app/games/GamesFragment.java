/*
 * Shows the current user's games in a recycler list and switches the screen between a progress
 * bar, that list, and an error text with a privacy help button. Dependencies are fetched from Koin
 * the first time each is used. The repository's games observer sets each entry's favorite flag
 * from the id set the sync manager last delivered, then passes the list to showGames. showGames
 * builds the adapter once and afterwards only replaces its games. Filter and sort changes go
 * straight to the adapter and are dropped until the first non-empty list has created it.
 */
package app.games;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TopBarRecyclerBinding;
import app.data.SettingsRepository;
import decoration.AchievementDecorator;
import errors.AchievementError;
import org.greenrobot.eventbus.EventBus;
import app.extensions.IntentKt;
import app.extensions.ViewKt;
import app.filter.AchievementFilter;
import app.game.GameEntry;
import app.game.GameSort;
import app.game2.GameRepository;
import app.games.adapter.GameListAdapter;
import app.games.adapter.GameListener;
import app.games.adapter.GameListStyle;
import app.games.ui.GameListFragment;
import app.settings.AppSettings;
import game.filter.BaseGameFilter;
import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.achievements.gamedetails.GameDetailsActivity;
import hr.alsano.tenacity.ui.info.ProfilePrivacyHelpActivity;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import sync.SyncManager;
import ui.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.internal.Reflection;

public final class GamesFragment extends BaseBindingFragment<TopBarRecyclerBinding> implements GameListener, GameListFragment {

    /**
     * Each delegate resolves its dependency from Koin on the first getValue call; SYNCHRONIZED
     * makes concurrent first calls share one resolved instance.
     */
    private final Lazy eventTracker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ComponentCallbackExtKt.getKoin(GamesFragment.this).get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null));

    private final Lazy settings$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ComponentCallbackExtKt.getKoin(GamesFragment.this).get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null));

    private final Lazy gameSettings$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ComponentCallbackExtKt.getKoin(GamesFragment.this).get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));

    private final Lazy gameListProvider$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ComponentCallbackExtKt.getKoin(GamesFragment.this).get(Reflection.getOrCreateKotlinClass(GameRepository.class), null, null));

    /**
     * Starts as an empty set so that games emitted before the sync manager reports all get a false
     * flag; the sync observer replaces the whole set rather than changing it.
     */
    private Set<Integer> syncingIds;
    /**
     * Stays null until a non-empty games list reaches showGames, so filter and sort callbacks that
     * come before that change nothing.
     */
    private GameListAdapter adapter;

    public GamesFragment() {
        super();
        syncingIds = SetsKt.emptySet();
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.fragment_games;
    }

    @Override
    public void onFilterChanged(AchievementFilter<GameEntry> achievementFilter) {
        Intrinsics.checkNotNullParameter(achievementFilter, "filter");
        if (adapter != null) adapter.applyFilter(achievementFilter);
    }

    @Override
    public void onSortChanged(GameSort gameSort) {
        Intrinsics.checkNotNullParameter(gameSort, "gameSort");
        if (adapter != null) adapter.setSort(gameSort);
    }

    @Override
    public void onRefresh() {
        // Refresh only switches to the no-results-after-filter message and hides the list; the
        // list reappears when the next emission reaches showGames.
        showErrorState(AchievementError.NO_GAMES_AFTER_FILTER);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        TopBarRecyclerBinding binding = getBinding();
        // The progress bar stays visible until showGames or showErrorState hides it.
        ViewKt.show(binding.progressBar.rootLayout);

        AchievementDecorator.INSTANCE.decorate(binding.recycler);

        binding.searchInclude.instructions.setOnClickListener((View.OnClickListener) (view1 -> {
            openPrivacyHelp();
        }));
        // Favorite flags use whatever syncingIds holds when a games list is emitted. A later id
        // update takes effect only when the next games list is emitted.
        getGameListProvider().observeCurrentUserGames().observe(getViewLifecycleOwner(), games -> {
            // Flag every game whose id is in the latest known id set before showing the list
            for (GameEntry gameEntry : games) {
                gameEntry.setFavorite(syncingIds.contains(gameEntry.getAppId()));
            }

            Intrinsics.checkNotNullExpressionValue(games, "games");
            showGames(games);
        });
        // The cast requires the sync manager to emit HashSet instances; any other Set type would
        // throw ClassCastException here.
        SyncManager.INSTANCE.getSyncingGameIds().observe(getViewLifecycleOwner(), it -> {
            syncingIds = (HashSet<Integer>) it;
        });
    }

    @Override
    public void onGameClick(GameEntry gameEntry) {
        Intrinsics.checkNotNullParameter(gameEntry, "game");
        // The selection is saved before the event is posted, so anything that handles the event
        // and reads the settings repository already sees the new game.
        getTrackingRepository().setSelectedGame(gameEntry);
        getEventTracker().post(new FilterUpdatedEvent());
    }

    @Override
    public void onGameLongClick(GameEntry gameEntry) {
        Intrinsics.checkNotNullParameter(gameEntry, "game");
        Context context = this.getContext();
        // Returns without opening details or logging any event when the fragment has no context.
        if (context == null) {
            return;
        } else {
            // The details screen opens before any tracking, so both events are logged only after
            // the activity has been started.
            context.startActivity(GameDetailsActivity.Companion.createIntent(context, gameEntry));
            getRepository().trackEvent(R.string.event_game_tap);
            // The tracked games filter also logs the tracked-game event, on top of the general
            // tap event.
            if (getGameSettings().getGameFilter() == BaseGameFilter.TRACKED_GAMES) {
                getRepository().trackEvent(R.string.event_tracked_game_tap);
            }
        }
    }

    @Override
    public void onHeaderClick() {
        getBinding().searchInclude.errorText.hide();
        Button instructions = getBinding().searchInclude.instructions;
        Intrinsics.checkNotNullExpressionValue(instructions, "bind.error.instructions");
        ViewKt.hide(instructions);
        RecyclerView recycler = getBinding().recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "bind.recycler");
        ViewKt.show(recycler);
    }

    private final void showGames(List<GameEntry> games) {
        // Returns without changing any view when the binding has no recycler.
        if (getBinding().recycler == null) {
            return;
        }
        // A player without any game gets the no-games message, with its privacy help button.
        if (games.isEmpty()) {
            showErrorState(AchievementError.NO_GAMES);
            return;
        }
        // Hides the progress bar, the error text and the help button before showing the list, so a
        // list that follows an error state fully replaces it.
        ViewKt.hide(getBinding().progressBar.rootLayout);
        getBinding().searchInclude.errorText.hide();
        Button instructions = getBinding().searchInclude.instructions;
        Intrinsics.checkNotNullExpressionValue(instructions, "bind.error.instructions");
        ViewKt.hide(instructions);
        RecyclerView recycler = getBinding().recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "bind.recycler");
        ViewKt.show(recycler);
        // Later emissions update the same adapter instead of building a new one.
        if (adapter != null) {
            Intrinsics.checkNotNull(adapter);
            adapter.setGames(games);
        } else {
            // The first adapter takes its sort from AppSettings and its filter from
            // SettingsRepository, both read at this moment.
            adapter = this.createAdapter(games);
        }

        RecyclerView currentRecycler = getBinding().recycler;
        // Attaches the adapter only when the recycler holds a different one, for example after the
        // view is recreated with a new binding while this fragment keeps its adapter.
        if (currentRecycler.getAdapter() != adapter) {
            getBinding().recycler.setAdapter(adapter);
        }
    }

    private GameListAdapter createAdapter(List<GameEntry> games) {
        return new GameListAdapter(games, getGameSort(), getViewSettings(), GameListStyle.STANDARD, this);
    }

    /**
     * Both the empty-list path and refresh come here; only NO_GAMES shows the privacy help button,
     * and this method never hides it.
     */
    private void showErrorState(AchievementError error) {
        ViewKt.hide(getBinding().progressBar.rootLayout);
        RecyclerView recycler = getBinding().recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "bind.recycler");
        ViewKt.hide(recycler);
        getBinding().searchInclude.errorText.showText(getErrorMessageRes(error));
        if (error == AchievementError.NO_GAMES) {
            Button instructions = getBinding().searchInclude.instructions;
            Intrinsics.checkNotNullExpressionValue(instructions, "bind.error.instructions");
            ViewKt.show(instructions);
        }
    }

    private void openPrivacyHelp() {
        Context context = this.getContext();
        if (context != null) {
            context.startActivity(IntentKt.createIntent(context, ProfilePrivacyHelpActivity.class, new Pair[0]));
        }
    }

    /**
     * NO_GAMES and NO_GAMES_AFTER_FILTER map to their own strings; any other error gets the
     * generic message.
     */
    private int getErrorMessageRes(AchievementError error) {
        int messageRes;
        switch (error) {
            case NO_GAMES -> messageRes = R.string.no_games;
            case NO_GAMES_AFTER_FILTER -> messageRes = R.string.no_games_after_filter;
            default -> messageRes = R.string.generic_error_message;
        }

        return messageRes;
    }

    private EventBus getEventTracker() {
        return (EventBus) eventTracker.getValue();
    }

    private SettingsRepository getTrackingRepository() {
        return (SettingsRepository) settings$delegate.getValue();
    }

    /**
     * The adapter's filter comes from SettingsRepository, while its sort and the tracked-game
     * check use AppSettings.
     */
    private BaseGameFilter getViewSettings() {
        return getTrackingRepository().getFilter();
    }

    private GameSort getGameSort() {
        return getGameSettings().getGameSort();
    }

    private AppSettings getGameSettings() {
        return (AppSettings) gameSettings$delegate.getValue();
    }

    private GameRepository getGameListProvider() {
        return (GameRepository) gameListProvider$delegate.getValue();
    }

}
