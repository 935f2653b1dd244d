/*
 * Abstract fragment that lists one game's achievements in a RecyclerView, with subclasses choosing
 * the filter and the title. onViewCreated reads the game from the arguments, finishes the activity
 * when it is absent, and shows the progress bar; showAchievements or showError then replaces that
 * bar with the list or a message. Game, filter and sort are late-set fields whose getters throw
 * until assigned, so showAchievements must run before onGameUpdated or restoreList. The tracker,
 * repository and settings are resolved from Koin on first use.
 */
package app.achievements.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import achievement.Achievement;
import achievement.AchievementSort;
import app.filter.AchievementFilter;
import errors.AchievementError;
import decoration.AchievementDecorator;
import app.binding.RecyclerListBinding;
import app.extensions.ViewKt;
import app.data.AchievementTracker;
import app.game.GameEntry;
import app.settings.AppSettings;
import ui.BaseBindingFragment;

import hr.alsano.tenacity.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Class implements the Fragment that displays achievement list.
 */
public abstract class AchievementsFragment
        extends BaseBindingFragment<RecyclerListBinding>
        implements AchievementAdapter.Listener, AchievementsView {

    /**
     * Exposes the arguments key for the game without a fragment instance.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Arguments key under which a GameEntry is expected; getGameFromArguments casts its value
     * directly.
     */
    private static final String EXTRA_GAME = "EXTRA_GAME";

    /**
     * Null until showAchievements first runs; setSort checks for that, while onGameUpdated
     * requires it to be set.
     */
    private AchievementAdapter adapter;

    protected GameEntry game;

    protected AchievementFilter<Achievement> filter;

    /**
     * The list last shown, kept so restoreList can build a new adapter from it.
     */
    private List<Achievement> achievements;

    protected AchievementSort sort;

    /**
     * Each lazy runs its provider once, under a lock, on the first getValue; the fragment is
     * passed as the component callbacks, with no qualifier or parameters.
     */
    private final Lazy tracker = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new TrackerProvider(this, null, null)
    );

    private final Lazy repository$delegate = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new RepositoryProvider(this, null, null)
    );

    private final Lazy settings = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new ViewModelProvider(this, null, null)
    );

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Without a game nothing can be shown, so the hosting activity is finished and the method
        // returns before setGame.
        GameEntry game = getGameFromArguments();
        if(game == null) {
            Activity activity = getActivity();

            if(activity != null) {
                activity.finish();
            }

            return;
        }

        setGame(game);

        //Show progress bar
        ViewKt.show(getBinding().progressBar.getRoot());
    }

    public void showGameHeader() {
        // The subclass title is shown through the error message text view.
        getBinding().errorMessage.appearingText.showText(getTitle());
    }

    @Override
    public void showAchievements(List<Achievement> achievements) {
        Intrinsics.checkNotNullParameter(achievements, "achievements");
        this.achievements = achievements;

        ViewKt.hide(getBinding().progressBar.getRoot());
        getBinding().recycler.setVisibility(View.VISIBLE);

        AchievementDecorator decorator = AchievementDecorator.INSTANCE;
        RecyclerView recycler = getBinding().recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "bind.recycler");
        decorator.decorate(recycler);

        // Sort and filter are set before the adapter is built because getCurrentSort and
        // getCurrentFilter throw while unset; the sort comes from the saved settings, the filter
        // from the subclass.
        setCurrentSort(getSettings().getAchSort());
        setCurrentFilter(createFilter());

        // A new adapter replaces any earlier one, and the fragment itself is passed as the
        // listener for track and untrack taps.
        this.adapter = new AchievementAdapter(getGame(), achievements, getCurrentFilter(), getCurrentSort(), this);
        getBinding().recycler.setAdapter(this.adapter);
    }

    @Override
    public void showError(AchievementError errorType) {
        Intrinsics.checkNotNullParameter(errorType, "error");
        ViewKt.hide(getBinding().progressBar.getRoot());

        // Only NO_ACHIEVEMENTS gets its own message; every other error type falls back to the
        // generic one.
        if (errorType == AchievementError.NO_ACHIEVEMENTS) {
            getBinding().errorMessage.appearingText.showText(R.string.no_achs_for_game);
        } else {
            getBinding().errorMessage.appearingText.showText(R.string.generic_error_message);
        }
    }

    protected final void onGameUpdated(int appId) {
        // Updates for other games are ignored; for this game the message is hidden and the adapter
        // reapplies the current filter and sort.
        if (appId == getGame().getAppId()) {
            getBinding().errorMessage.appearingText.hide();

            AchievementAdapter adapter = this.adapter;
            Intrinsics.checkNotNull(adapter);

            adapter.update(getCurrentFilter(), getCurrentSort());
        }
    }

    @Override
    public void setSort(AchievementSort achSort) {
        Intrinsics.checkNotNullParameter(achSort, "achSort");

        setCurrentSort(achSort);

        AchievementAdapter adapter = this.adapter;
        // A sort chosen before the list arrives is only stored, and showAchievements later
        // overwrites it with the sort from the settings.
        if (adapter != null) {
            Intrinsics.checkNotNull(adapter);
            adapter.update(getCurrentFilter(), getCurrentSort());
        }
    }

    @Override
    public void restoreList() {
        GameEntry gameEntry = getGame();
        List<Achievement> achievementList = this.achievements;
        Intrinsics.checkNotNull(achievementList);
        AchievementFilter<Achievement> achFilter = getCurrentFilter();
        AchievementSort achSort = getCurrentSort();

        // Needs achievements from an earlier showAchievements; passing true to swapAdapter removes
        // the current item views and recycles them for the new adapter.
        this.adapter = new AchievementAdapter(gameEntry, achievementList, achFilter, achSort, this);
        getBinding().recycler.swapAdapter(this.adapter, true);
    }

    @Override
    public void onUntrack(String achId) {
        Intrinsics.checkNotNullParameter(achId, "achId");
        // A tap is only logged as an event through the repository; the achievement id is not used
        // here.
        getRepository().logEvent(R.string.event_untrack_tap);
    }

    @Override
    public void onTrack(String achId) {
        Intrinsics.checkNotNullParameter(achId, "achId");
        getRepository().logEvent(R.string.event_track_tap);
    }

    /**
     * Called by showAchievements each time a list is shown, so each list gets a fresh filter.
     */
    protected abstract AchievementFilter<Achievement> createFilter();

    protected abstract String getTitle();

    protected final AchievementAdapter getAdapter() {
        return this.adapter;
    }

    protected final AchievementTracker getTracker() {
        return (AchievementTracker) this.tracker.getValue();
    }

    private AppSettings getSettings() {
        return (AppSettings) this.settings.getValue();
    }

    protected final void setGame(GameEntry gameEntry) {
        Intrinsics.checkNotNullParameter(gameEntry, "<set-?>");
        this.game = gameEntry;
    }

    protected final void setCurrentFilter(AchievementFilter<Achievement> achievementFilter) {
        Intrinsics.checkNotNullParameter(achievementFilter, "<set-?>");
        this.filter = achievementFilter;
    }

    protected final void setCurrentSort(AchievementSort achievementSort) {
        Intrinsics.checkNotNullParameter(achievementSort, "<set-?>");
        this.sort = achievementSort;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.fragment_recycler;
    }

    private GameEntry getGameFromArguments() {
        Bundle bundle = getArguments();
        // Missing arguments and a missing key both give null, which onViewCreated handles by
        // finishing the activity.
        return (GameEntry) (bundle != null ? bundle.get(EXTRA_GAME) : null);
    }

    protected final GameEntry getGame() {
        GameEntry gameEntry = this.game;
        if (gameEntry != null) {
            return gameEntry;
        }
        // Throws while the game is unset, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("game");
        return null;
    }

    protected final AchievementFilter<Achievement> getCurrentFilter() {
        AchievementFilter<Achievement> achievementFilter = this.filter;
        if (achievementFilter != null) {
            return achievementFilter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentFilter");
        return null;
    }

    protected final AchievementSort getCurrentSort() {
        AchievementSort achievementSort = this.sort;
        if (achievementSort != null) {
            return achievementSort;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentSort");
        return null;
    }

    public static final String getExtraGame() {
        return EXTRA_GAME;
    }

	public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final String getExtraGameKey() {
            return AchievementsFragment.getExtraGame();
        }

        /** The comparison tabs' name for the same key. */
        public final String getArgumentKey() {
            return getExtraGameKey();
        }
    }
}
