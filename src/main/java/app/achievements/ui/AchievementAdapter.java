/*
 * Keeps the full achievement list and a filtered, sorted copy in shownAchievements that every row
 * reads; each applyFilter call rebuilds that copy from the full list. Adapter position 0 is the
 * count header and position n is shownAchievements[n - 1]. The icon click handlers read an adapter
 * position from the clicked icon's tag to find their achievement. The tracker and event bus come
 * from Koin when the adapter is built, and each row's tracked state is asked of the tracker at
 * bind time rather than stored here.
 */
package app.achievements.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.List;

import achievement.Achievement;
import achievement.AchievementSort;
import app.actions.ShareHelper;
import app.actions.WebSearchHelper;
import app.binding.ImageCardBinding;
import app.data.AchievementTracker;
import app.filter.AchievementFilter;
import app.game.GameEntry;
import events.AchievementTrackUpdatedEvent;
import hr.alsano.tenacity.R;

/**
 * The achievement list of a game: a count header, then the achievements the filter keeps, in the
 * sort's order. The track icon of a locked achievement tracks and untracks it through the
 * AchievementTracker and posts an AchievementTrackUpdatedEvent, so every list of the game and the
 * game list follow.
 */
public final class AchievementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** What the screens hear of the list; each screen takes only what it needs. */
    public interface Listener {
        /**
         * The default names chain: a screen that overrides only onTrackClicked or onUntrackClicked
         * still receives the calls, since onTrack and onUntrack forward to them.
         */
        default void onTrack(String achId) {
            onTrackClicked(achId);
        }

        default void onUntrack(String achId) {
            onUntrackClicked(achId);
        }

        /** The search screen's name for onTrack. */
        default void onTrackClicked(String achId) {
        }

        /** The search screen's name for onUntrack. */
        default void onUntrackClicked(String achId) {
        }

        /** The filter kept no achievement. */
        default void onNoResults() {
        }

        default void onAchievementClick(String achId) {
        }

        default void onAchievementLongClick(String achId) {
        }

        /** The count header was tapped. */
        default void onSortClick() {
        }
    }

    /**
     * Only position 0 takes the header type; HEADER_OFFSET is subtracted from any other position
     * to index shownAchievements, so position 1 is the first shown achievement.
     */
    private static final int VIEW_TYPE_COUNT = 0;
    private static final int VIEW_TYPE_ACHIEVEMENT = 1;
    private static final int HEADER_OFFSET = 1;

    /**
     * Item ids of the search popup; the click handler treats any id other than MENU_GOOGLE as
     * YouTube.
     */
    private static final int MENU_GOOGLE = 1;
    private static final int MENU_YOUTUBE = 2;

    private final GameEntry game;
    /**
     * The unfiltered list; every filter starts from it, so a narrower query never loses
     * achievements for a later, wider one.
     */
    private final List<Achievement> achievements;
    private final Listener listener;
    private final AchievementTracker tracker = KoinJavaComponent.get(AchievementTracker.class);
    private final EventBus eventBus = KoinJavaComponent.get(EventBus.class);

    private List<Achievement> shownAchievements = new ArrayList<>();

    public AchievementAdapter(GameEntry game, List<Achievement> achievements,
                              AchievementFilter<Achievement> filter, AchievementSort sort, Listener listener) {
        this.game = game;
        this.achievements = achievements;
        // The listener is assigned before applyFilter runs, because an empty result calls
        // onNoResults on it during construction.
        this.listener = listener;
        applyFilter(filter, sort);
    }

    /** Filters and sorts the game's achievements again, as after a tracking change or a new sort. */
    public void update(AchievementFilter<Achievement> filter, AchievementSort sort) {
        applyFilter(filter, sort);
        notifyDataSetChanged();
    }

    /** Shows the achievements the search query keeps. */
    public void filter(AchievementFilter<Achievement> query, AchievementSort sort) {
        update(query, sort);
    }

    private void applyFilter(AchievementFilter<Achievement> filter, AchievementSort sort) {
        // Copies the filter's result before sorting, so the list the filter returned is left
        // unchanged.
        List<Achievement> shown = new ArrayList<>(filter.apply(achievements));
        shown.sort(sort.getComparator());
        shownAchievements = shown;
        if (shown.isEmpty()) {
            // Fires on each empty result, including repeats from update; the header row still
            // shows, with a count of 0.
            listener.onNoResults();
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the shown achievements: with none shown, only the header row is
        // left.
        return shownAchievements.size() + HEADER_OFFSET;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_COUNT : VIEW_TYPE_ACHIEVEMENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_COUNT) {
            View header = inflater.inflate(R.layout.header_item_count, parent, false);
            header.setOnClickListener(view -> listener.onSortClick());
            return new AchievementCountHeader(header);
        }
        ImageCardBinding binding = DataBindingUtil.inflate(
                inflater, AchievementViewHolder.Companion.getLayoutRes(), parent, false);
        return new AchievementViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AchievementCountHeader) {
            ((AchievementCountHeader) holder).bindCount(shownAchievements.size());
            return;
        }
        Achievement achievement = shownAchievements.get(position - HEADER_OFFSET);
        boolean tracked = tracker.isTracked(achievement.getKey(), game.getAppId());
        ((AchievementViewHolder) holder).bind(position, achievement, tracked,
                this::onTrackIconClick, this::onSearchIconClick, this::onShareIconClick);
        // Listeners are set again on every bind so a recycled row reports the key of the
        // achievement it now shows.
        holder.itemView.setOnClickListener(view -> listener.onAchievementClick(achievement.getKey()));
        holder.itemView.setOnLongClickListener(view -> {
            listener.onAchievementLongClick(achievement.getKey());
            return true;
        });
    }

    private Achievement achievementOf(View icon) {
        // Example: an icon tagged 3 sits at adapter position 3 and maps to shownAchievements[2].
        return shownAchievements.get((Integer) icon.getTag() - HEADER_OFFSET);
    }

    private void onTrackIconClick(View icon) {
        String achId = achievementOf(icon).getKey();
        int appId = game.getAppId();
        // The tracker's current answer decides whether to untrack or track, and the listener hears
        // the matching call.
        if (tracker.isTracked(achId, appId)) {
            tracker.untrack(achId, appId);
            listener.onUntrack(achId);
        } else {
            tracker.track(achId, appId);
            listener.onTrack(achId);
        }
        // The tag already is the adapter position, so it goes to notifyItemChanged without the
        // header offset; only this row is redrawn here.
        notifyItemChanged((Integer) icon.getTag());
        eventBus.post(new AchievementTrackUpdatedEvent(appId));
    }

    /** A locked achievement: look for how to unlock it on Google or YouTube. */
    private void onSearchIconClick(View icon) {
        Achievement achievement = achievementOf(icon);
        Context context = icon.getContext();
        PopupMenu menu = new PopupMenu(context, icon);
        menu.getMenu().add(0, MENU_GOOGLE, 0, R.string.search_google);
        menu.getMenu().add(0, MENU_YOUTUBE, 1, R.string.search_youtube);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == MENU_GOOGLE) {
                // Both searches take the game title and the achievement's display name.
                WebSearchHelper.INSTANCE.openGoogleSearch(context, game.getTitle(), achievement.getDisplayName());
            } else {
                WebSearchHelper.INSTANCE.openYoutubeSearch(context, game.getTitle(), achievement.getDisplayName());
            }
            return true;
        });
        menu.show();
    }

    /** An unlocked achievement: brag about it. */
    private void onShareIconClick(View icon) {
        ShareHelper.INSTANCE.shareAchievementBrag(icon.getContext(), achievementOf(icon), game);
    }
}
