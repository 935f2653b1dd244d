package details;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.koin.java.KoinJavaComponent;

import achievement.Achievement;
import app.achievements.ui.AchievementsFragment;
import app.filter.AchievementFilter;
import app.game.GameEntry;
import events.AchievementTrackUpdatedEvent;

/**
 * An achievement tab of the game details screen. Its list follows tracking changes made anywhere
 * (a row's track icon, track all, cleared achievements, the search screen) while its view exists.
 */
public abstract class GameAchievementsFragment extends AchievementsFragment {

    private final EventBus eventBus = KoinJavaComponent.get(EventBus.class);

    static <F extends GameAchievementsFragment> F withGame(F fragment, GameEntry game) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(AchievementsFragment.Companion.getExtraGameKey(), game);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The filter of a tab: the achievements that it keeps, in their order. */
    static AchievementFilter<Achievement> keeping(Function1<Achievement, Boolean> keep) {
        return achievements -> {
            List<Achievement> kept = new ArrayList<>();
            for (Achievement achievement : achievements) {
                if (keep.invoke(achievement)) kept.add(achievement);
            }
            return kept;
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventBus.register(this);
    }

    @Override
    public void onDestroyView() {
        eventBus.unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onAchievementTrackUpdated(AchievementTrackUpdatedEvent event) {
        onGameUpdated(event.getAppId());
    }
}
