package details;

import java.util.ArrayList;
import java.util.List;

import achievement.Achievement;
import app.data.AchievementTracker;
import app.filter.AchievementFilter;
import app.game.GameEntry;
import hr.alsano.tenacity.R;

/** The tracked tab: the game's achievements the user tracks, read from the tracker on each filtering. */
public final class GameTrackedFragment extends GameAchievementsFragment {

    public static GameTrackedFragment newInstance(GameEntry game) {
        return withGame(new GameTrackedFragment(), game);
    }

    @Override
    protected AchievementFilter<Achievement> createFilter() {
        AchievementTracker tracker = getTracker();
        int appId = getGame().getAppId();
        return achievements -> {
            List<Achievement> tracked = new ArrayList<>();
            for (Achievement achievement : achievements) {
                if (tracker.isTracked(achievement.getKey(), appId)) tracked.add(achievement);
            }
            return tracked;
        };
    }

    @Override
    protected String getTitle() {
        return getString(R.string.tracked);
    }
}
