/*
 * Shows every game in the tenacity-score item style, sorted by tenacity score, through the shared
 * game-list screen. The filter is rebuilt on each call with fixed flags and an empty set.
 * onRefresh only shows the no-games message.
 */
package hr.alsano.tenacity.ui.games;

import app.games.adapter.GameListStyle;
import game.filter.PassThroughFilter;
import app.game.GameSort;
import app.games.ui.BaseGameListActivity;

import java.util.HashSet;

public final class TenacityScoreActivity extends BaseGameListActivity {

    @Override
    public void onRefresh() {
        getBinding().errorMessage.appearingText.showText(hr.alsano.tenacity.R.string.no_games);
    }

    @Override
    protected void onResume() {
        // Adds nothing to the base behaviour.
        super.onResume();
    }

    @Override
    public GameListStyle getGameItemType() {
        return GameListStyle.TENACITY_SCORE;
    }

    @Override
    public GameSort getGameSort() {
        return GameSort.TENACITY_SCORE;
    }

    @Override
    public PassThroughFilter getGameFilter() {
        // A fresh empty HashSet is passed on each call, so no state is shared between filters.
        return new PassThroughFilter(true, false, false, new HashSet<>());
    }
}
