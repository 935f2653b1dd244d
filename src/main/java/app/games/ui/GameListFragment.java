package app.games.ui;

import app.filter.AchievementFilter;
import app.game.GameEntry;
import app.game.GameSort;

/**
 * A page of the home screen that lists games: HomeActivity hands it each new filter and sort.
 */
public interface GameListFragment {

    void onFilterChanged(AchievementFilter<GameEntry> filter);

    void onSortChanged(GameSort sort);

    /** HomeActivity's name for onFilterChanged. */
    default void applyFilter(AchievementFilter<GameEntry> filter) {
        onFilterChanged(filter);
    }
}
