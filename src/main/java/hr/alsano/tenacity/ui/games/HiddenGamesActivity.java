/*
 * Lists the games the user has hidden, sorted by name and shown in the hidden item style, using
 * the filter that the settings repository provides. Tapping a game unhides it, refreshes the list
 * and announces the change on the event bus. Long taps do nothing. The bus and the repository are
 * resolved from Koin lazily and once each.
 */
package hr.alsano.tenacity.ui.games;

import app.filter.AchievementFilter;
import app.games.adapter.GameListStyle;
import org.greenrobot.eventbus.EventBus;
import app.data.SettingsRepository;
import app.games.FilterUpdatedEvent;
import app.game.GameEntry;
import app.game.GameSort;
import app.games.ui.BaseGameListActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenGamesActivity extends BaseGameListActivity {

    private final Lazy eventBusLazy;
    private final Lazy gameStoreLazy;

    @Override
    public void onRefresh() {
        getBinding().errorMessage.appearingText.showText(hr.alsano.tenacity.R.string.no_hidden_games);
    }

    @Override
    public void onGameClick(GameEntry game) {
        Intrinsics.checkNotNullParameter(game, "game");
        // The filter is fetched again after unhideGame, so the adapter receives the filter as it
        // stands after the change.
        getGameStore().unhideGame(game);
        getAdapter().applyFilter(getGameStore().getHiddenFilter());
        // Posted last, so anything that reacts to the event sees the game already unhidden.
        getEventBus().post(new FilterUpdatedEvent());
    }

    @Override
    public void onGameLongClick(GameEntry game) {
        // The override does not call super, so a long tap has no effect beyond the null check.
        Intrinsics.checkNotNullParameter(game, "game");
    }

    @Override
    public GameListStyle getGameItemType() {
        return GameListStyle.HIDDEN;
    }

    @Override
    public GameSort getGameSort() {
        return GameSort.BY_NAME;
    }

    @Override
    public AchievementFilter<GameEntry> getGameFilter() {
        return getGameStore().getHiddenFilter();
    }

    private EventBus getEventBus() {
        return (EventBus) this.eventBusLazy.getValue();
    }

    private SettingsRepository getGameStore() {
        return (SettingsRepository) this.gameStoreLazy.getValue();
    }

    public HiddenGamesActivity() {
        // Synchronized mode makes sure that two threads racing on first access still resolve each
        // dependency only once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.eventBusLazy = LazyKt.lazy(mode, new EventBusLazy(this, null, null));
        this.gameStoreLazy = LazyKt.lazy(mode, new GameStoreLazy(this, null, null));
    }
}
