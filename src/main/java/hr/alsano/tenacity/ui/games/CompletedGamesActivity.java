/*
 * Shows completed games in the shared game-list screen, sorted by name with the standard no-menu
 * item style and a completed-games filter. Launch intents come from the companion's createIntent
 * or the static newIntent, which store the given game ids as a HashSet of ints under the
 * perfect-games extra. perfectGamesLazy reads that set back from the launch intent the first time
 * it is read. onRefresh only shows the no-completed-games message.
 */
package hr.alsano.tenacity.ui.games;

import android.app.Activity;
import android.content.Intent;

import app.games.adapter.GameListStyle;
import game.filter.CompletedGamesFilter;
import app.game.GameSort;
import app.games.ui.BaseGameListActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedGamesActivity extends BaseGameListActivity {

    /**
     * Single shared instance, built through the marker constructor with null.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The default Kotlin lazy is synchronized, so the intent is read once, on the first getValue,
     * and that read throws IllegalArgumentException if the extra is missing or is not a Set.
     */
    private final Lazy perfectGamesLazy =
            LazyKt.lazy(new PerfectGamesExtraLoader(this, "EXTRA_PERFECT_GAMES"));

    @Override
    public void onRefresh() {
        getBinding().errorMessage.appearingText.showText(hr.alsano.tenacity.R.string.no_completed_games);
    }

    @Override
    public GameListStyle getGameItemType() {
        return GameListStyle.STANDARD_NO_MENU;
    }

    @Override
    public GameSort getGameSort() {
        return GameSort.BY_NAME;
    }

    @Override
    public CompletedGamesFilter getGameFilter() {
        return new CompletedGamesFilter();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Activity activity, Set<Long> games) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(games, "games");
            Intent intent = new Intent(activity, CompletedGamesActivity.class);

            // Game ids are passed on as ints in the extra.
            Collection<Integer> extraGames =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(games, 10));
            // Each long is narrowed to int, so ids outside int range keep only their low 32 bits,
            // for example 4294967297 becomes 1.
            Iterator<Long> iterator = games.iterator();

            while (iterator.hasNext()) {
                long item = ((Number) iterator.next()).longValue();
                extraGames.add((int) item);
            }

            // Copying into a HashSet collapses ids that narrow to the same int, so 1 and
            // 4294967297 end up as a single entry.
            intent.putExtra("EXTRA_PERFECT_GAMES", new HashSet<>(extraGames));
            return intent;
        }

        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /** The launch intent for the given perfect games (as Companion.createIntent builds it). */
    public static Intent newIntent(Activity activity, Set<Long> games) {
        return Companion.createIntent(activity, games);
    }
}
