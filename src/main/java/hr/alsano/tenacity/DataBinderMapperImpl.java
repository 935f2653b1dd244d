/*
 * Maps this app's layout resources to their data binding classes for the androidx data binding
 * runtime. A layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that constant, checks the root view's
 * tag against the expected "layout/<name>_0" string and builds the matching binding. getLayoutId
 * runs the other way, from a tag string back to the resource id, and convertBrIdToString turns a
 * binding variable id into its name. Unknown layouts yield null or 0, and collectDependencies adds
 * the base adapters mapper.
 */
package hr.alsano.tenacity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AchievementBinding;
import app.binding.AchievementItemBindingImpl;
import app.binding.ActivityStatsComparisonBinding;
import app.binding.ActivitySyncReportBinding;
import app.binding.ActivityWithTabsBinding;
import app.binding.AppearingTextBinding;
import app.binding.AvatarCardBinding;
import app.binding.CoordinatorRecyclerBindingImpl;
import app.binding.FragmentAboutBinding;
import app.binding.FragmentGameInfoBinding;
import app.binding.GameHeaderBindingImpl;
import app.binding.GameItemBindingImpl;
import app.binding.GameProgressBindingImpl;
import app.binding.GamesBindingImpl;
import app.binding.HelpDialogBindingImpl;
import app.binding.IncludeFakeToolbarTenacityBinding;
import app.binding.IncludeGameProgressCardBinding;
import app.binding.IncludeGameScoreCardBinding;
import app.binding.IncludeGamesErrorBinding;
import app.binding.IncludeProgressBarBinding;
import app.binding.ListScreenBinding;
import app.binding.LoginBinding;
import app.binding.MainBindingImpl;
import app.binding.ProfileBindingImpl;
import app.binding.ProfileCardBinding;
import app.binding.ProfileSummaryBinding;
import app.binding.ProgressBinding;
import app.binding.RecyclerBindingImpl;
import app.binding.RecyclerListBindingImpl;
import app.binding.ScreenRecyclerGamesBinding;
import app.binding.SearchToolbarBindingImpl;
import app.binding.SortFilterGamesBindingImpl;
import app.binding.StatComparisonBindingImpl;
import app.binding.StatsBinding;
import app.binding.TitledStatsBindingImpl;
import app.binding.ToolbarRecyclerBindingImpl;
import app.binding.ViewRichStatBinding;
import app.binding.ViewSimpleStatBinding;
import app.binding.ViewSortAchsBinding;
import app.binding.ViewSortGamesBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once in static initializers, so instances carry nothing of their
 * own and every instance answers each lookup the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout constants run densely from 1 to 40 and none may be 0, because
     * SparseIntArray.get returns 0 for a missing key and getDataBinder treats any value not above
     * 0 as a layout this mapper does not own. Adding a layout needs a new unique constant here, a
     * put in each static table below and a case in each switch that should build it.
     */
    private static final int LAYOUT_ACTIVITYCLEAREDACHS = 1;

    private static final int LAYOUT_ACTIVITYFRIENDS = 2;

    private static final int LAYOUT_ACTIVITYGAMELIST = 3;

    private static final int LAYOUT_ACTIVITYHELP = 4;

    private static final int LAYOUT_ACTIVITYHOME = 5;

    private static final int LAYOUT_ACTIVITYSEARCH = 6;

    private static final int LAYOUT_ACTIVITYSIGNIN = 7;

    private static final int LAYOUT_ACTIVITYSTATS = 8;

    private static final int LAYOUT_ACTIVITYSTATSCOMPARISON = 9;

    private static final int LAYOUT_ACTIVITYSYNCREPORT = 10;

    private static final int LAYOUT_ACTIVITYWITHTABS = 11;

    private static final int LAYOUT_FRAGMENTABOUT = 12;

    private static final int LAYOUT_FRAGMENTGAMEINFO = 13;

    private static final int LAYOUT_FRAGMENTGAMEPROGRESS = 14;

    private static final int LAYOUT_FRAGMENTGAMEPROGRESSCOMPARISON = 15;

    private static final int LAYOUT_FRAGMENTGAMES = 16;

    private static final int LAYOUT_FRAGMENTPROFILE = 17;

    private static final int LAYOUT_FRAGMENTRECYCLER = 18;

    private static final int LAYOUT_INCLUDEACHPROGRESS = 19;

    private static final int LAYOUT_INCLUDEERRORMESSAGE = 20;

    private static final int LAYOUT_INCLUDEFAKETOOLBARPROFILE = 21;

    private static final int LAYOUT_INCLUDEFAKETOOLBARTENACITY = 22;

    private static final int LAYOUT_INCLUDEGAMEPROGRESSCARD = 23;

    private static final int LAYOUT_INCLUDEGAMESCORECARD = 24;

    private static final int LAYOUT_INCLUDEGAMESERROR = 25;

    private static final int LAYOUT_INCLUDEPROGRESSBAR = 26;

    private static final int LAYOUT_INCLUDESEARCHTOOLBAR = 27;

    private static final int LAYOUT_INCLUDETRIPLEFAKETOOLBAR = 28;

    private static final int LAYOUT_LISTITEMACHIEVEMENT = 29;

    private static final int LAYOUT_LISTITEMGAME = 30;

    private static final int LAYOUT_LISTITEMHIDDENGAME = 31;

    private static final int LAYOUT_LISTITEMLEADERBOARDENTRY = 32;

    private static final int LAYOUT_LISTITEMPROFILE = 33;

    private static final int LAYOUT_LISTITEMTENACITYSCOREGAME = 34;

    private static final int LAYOUT_SCREENRECYCLERGAMES = 35;

    /**
     * view_rich_stat (36), view_simple_stat (37) and view_stat_comparison (40) are the only
     * layouts whose bindings are built from a View array, so they are the only ones the View[]
     * overload of getDataBinder handles.
     */
    private static final int LAYOUT_VIEWRICHSTAT = 36;

    private static final int LAYOUT_VIEWSIMPLESTAT = 37;

    private static final int LAYOUT_VIEWSORTACHS = 38;

    private static final int LAYOUT_VIEWSORTGAMES = 39;

    private static final int LAYOUT_VIEWSTATCOMPARISON = 40;

    /**
     * Keyed by R.layout resource id and valued by the local constants above; the initial capacity
     * of 40 matches the 40 entries, so filling it needs no growth. SparseIntArray keeps its keys
     * sorted and finds them by binary search.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(40);

    static {
        // Filled once during class initialization, before any method of this class can run. Each
        // resource id must appear once, since a second put for the same key would overwrite the
        // first constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cleared_achs, LAYOUT_ACTIVITYCLEAREDACHS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_list, LAYOUT_ACTIVITYGAMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stats, LAYOUT_ACTIVITYSTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stats_comparison, LAYOUT_ACTIVITYSTATSCOMPARISON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_report, LAYOUT_ACTIVITYSYNCREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_tabs, LAYOUT_ACTIVITYWITHTABS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_info, LAYOUT_FRAGMENTGAMEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_progress, LAYOUT_FRAGMENTGAMEPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_progress_comparison, LAYOUT_FRAGMENTGAMEPROGRESSCOMPARISON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler, LAYOUT_FRAGMENTRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ach_progress, LAYOUT_INCLUDEACHPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_error_message, LAYOUT_INCLUDEERRORMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fake_toolbar_profile, LAYOUT_INCLUDEFAKETOOLBARPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fake_toolbar_tenacity, LAYOUT_INCLUDEFAKETOOLBARTENACITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_game_progress_card, LAYOUT_INCLUDEGAMEPROGRESSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_game_score_card, LAYOUT_INCLUDEGAMESCORECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_games_error, LAYOUT_INCLUDEGAMESERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_progress_bar, LAYOUT_INCLUDEPROGRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_toolbar, LAYOUT_INCLUDESEARCHTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_triple_fake_toolbar, LAYOUT_INCLUDETRIPLEFAKETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_achievement, LAYOUT_LISTITEMACHIEVEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_game, LAYOUT_LISTITEMGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_hidden_game, LAYOUT_LISTITEMHIDDENGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_leaderboard_entry, LAYOUT_LISTITEMLEADERBOARDENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_profile, LAYOUT_LISTITEMPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tenacity_score_game, LAYOUT_LISTITEMTENACITYSCOREGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_recycler_games, LAYOUT_SCREENRECYCLERGAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rich_stat, LAYOUT_VIEWRICHSTAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_stat, LAYOUT_VIEWSIMPLESTAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sort_achs, LAYOUT_VIEWSORTACHS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sort_games, LAYOUT_VIEWSORTGAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stat_comparison, LAYOUT_VIEWSTATCOMPARISON);
    }

    /**
     * Holder class: Java initializes it on its first use, so the 40-entry tag map is built only
     * when getLayoutId first reads it, not when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings getDataBinder compares the root view's tag with, so both
         * lists must name the same layouts with the same spelling. A key that differed would make
         * getLayoutId return 0 for a tag that getDataBinder accepts.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

        static {
            // Values are the same R.layout ids INTERNAL_LAYOUT_ID_LOOKUP is keyed by, so
            // getLayoutId("layout/list_item_game_0") gives R.layout.list_item_game, which
            // getDataBinder in turn maps to constant 30.
            sKeys.put("layout/activity_cleared_achs_0", R.layout.activity_cleared_achs);
            sKeys.put("layout/activity_friends_0", R.layout.activity_friends);
            sKeys.put("layout/activity_game_list_0", R.layout.activity_game_list);
            sKeys.put("layout/activity_help_0", R.layout.activity_help);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            sKeys.put("layout/activity_signin_0", R.layout.activity_signin);
            sKeys.put("layout/activity_stats_0", R.layout.activity_stats);
            sKeys.put("layout/activity_stats_comparison_0", R.layout.activity_stats_comparison);
            sKeys.put("layout/activity_sync_report_0", R.layout.activity_sync_report);
            sKeys.put("layout/activity_with_tabs_0", R.layout.activity_with_tabs);
            sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
            sKeys.put("layout/fragment_game_info_0", R.layout.fragment_game_info);
            sKeys.put("layout/fragment_game_progress_0", R.layout.fragment_game_progress);
            sKeys.put("layout/fragment_game_progress_comparison_0", R.layout.fragment_game_progress_comparison);
            sKeys.put("layout/fragment_games_0", R.layout.fragment_games);
            sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
            sKeys.put("layout/fragment_recycler_0", R.layout.fragment_recycler);
            sKeys.put("layout/include_ach_progress_0", R.layout.include_ach_progress);
            sKeys.put("layout/include_error_message_0", R.layout.include_error_message);
            sKeys.put("layout/include_fake_toolbar_profile_0", R.layout.include_fake_toolbar_profile);
            sKeys.put("layout/include_fake_toolbar_tenacity_0", R.layout.include_fake_toolbar_tenacity);
            sKeys.put("layout/include_game_progress_card_0", R.layout.include_game_progress_card);
            sKeys.put("layout/include_game_score_card_0", R.layout.include_game_score_card);
            sKeys.put("layout/include_games_error_0", R.layout.include_games_error);
            sKeys.put("layout/include_progress_bar_0", R.layout.include_progress_bar);
            sKeys.put("layout/include_search_toolbar_0", R.layout.include_search_toolbar);
            sKeys.put("layout/include_triple_fake_toolbar_0", R.layout.include_triple_fake_toolbar);
            sKeys.put("layout/list_item_achievement_0", R.layout.list_item_achievement);
            sKeys.put("layout/list_item_game_0", R.layout.list_item_game);
            sKeys.put("layout/list_item_hidden_game_0", R.layout.list_item_hidden_game);
            sKeys.put("layout/list_item_leaderboard_entry_0", R.layout.list_item_leaderboard_entry);
            sKeys.put("layout/list_item_profile_0", R.layout.list_item_profile);
            sKeys.put("layout/list_item_tenacity_score_game_0", R.layout.list_item_tenacity_score_game);
            sKeys.put("layout/screen_recycler_games_0", R.layout.screen_recycler_games);
            sKeys.put("layout/view_rich_stat_0", R.layout.view_rich_stat);
            sKeys.put("layout/view_simple_stat_0", R.layout.view_simple_stat);
            sKeys.put("layout/view_sort_achs_0", R.layout.view_sort_achs);
            sKeys.put("layout/view_sort_games_0", R.layout.view_sort_games);
            sKeys.put("layout/view_stat_comparison_0", R.layout.view_stat_comparison);
        }
    }

    /**
     * Returns a new one-element list on every call, holding a new mapper instance from
     * androidx.databinding.library.baseAdapters; nothing is cached between calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written fully qualified because that class shares the simple name DataBinderMapperImpl
        // with this one, so importing it would clash.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a layout whose root is one view. Worked case: R.layout.list_item_game
     * gives local id 30, the root tag must equal "layout/list_item_game_0", and a
     * GameItemBindingImpl over that view is returned. A resource id missing from the table gives
     * 0, skips the switch and returns null, even when the view has no tag at all.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key yields SparseIntArray's default of 0, which is why no local constant may
        // be 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the given root view's tag is read; tags on its children are not checked here.
            final Object tag = view.getTag();
            // A known layout whose root carries no tag fails with a RuntimeException instead of
            // returning null, which separates an untagged view from a layout this mapper does not
            // own.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Binding class names do not follow layout names; for example, activity_game_list is
            // bound by CoordinatorRecyclerBindingImpl. Each case pairs a layout with its class as
            // written, so any change has to update the constant, the tag string and the class
            // together.
            switch(localizedLayoutId) {
                // Each case calls equals on the string literal, so a tag of any non-String type
                // just fails the match. Every case either returns or throws, and all 40 constants
                // have a case, so nothing falls through to the code after the switch once
                // localizedLayoutId is above 0.
                case  LAYOUT_ACTIVITYCLEAREDACHS: {
                    if ("layout/activity_cleared_achs_0".equals(tag)) {
                        return new RecyclerBindingImpl(component, view);
                    }
                    // Reached when the root carries a tag other than the expected string; the
                    // message embeds the received tag through its toString.
                    throw new IllegalArgumentException("The tag for activity_cleared_achs is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFRIENDS: {
                    if ("layout/activity_friends_0".equals(tag)) {
                        return new ToolbarRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAMELIST: {
                    if ("layout/activity_game_list_0".equals(tag)) {
                        return new CoordinatorRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHELP: {
                    if ("layout/activity_help_0".equals(tag)) {
                        return new HelpDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new MainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ListScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIGNIN: {
                    if ("layout/activity_signin_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTATS: {
                    if ("layout/activity_stats_0".equals(tag)) {
                        return new StatsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_stats is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTATSCOMPARISON: {
                    if ("layout/activity_stats_comparison_0".equals(tag)) {
                        return new ActivityStatsComparisonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_stats_comparison is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSYNCREPORT: {
                    if ("layout/activity_sync_report_0".equals(tag)) {
                        return new ActivitySyncReportBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sync_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHTABS: {
                    if ("layout/activity_with_tabs_0".equals(tag)) {
                        return new ActivityWithTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_with_tabs is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUT: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMEINFO: {
                    if ("layout/fragment_game_info_0".equals(tag)) {
                        return new FragmentGameInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMEPROGRESS: {
                    if ("layout/fragment_game_progress_0".equals(tag)) {
                        return new GameProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMEPROGRESSCOMPARISON: {
                    if ("layout/fragment_game_progress_comparison_0".equals(tag)) {
                        return new StatComparisonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_progress_comparison is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMES: {
                    if ("layout/fragment_games_0".equals(tag)) {
                        return new GamesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROFILE: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new ProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECYCLER: {
                    if ("layout/fragment_recycler_0".equals(tag)) {
                        return new RecyclerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recycler is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEACHPROGRESS: {
                    if ("layout/include_ach_progress_0".equals(tag)) {
                        return new ProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_ach_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEERRORMESSAGE: {
                    if ("layout/include_error_message_0".equals(tag)) {
                        return new AppearingTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_error_message is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEFAKETOOLBARPROFILE: {
                    if ("layout/include_fake_toolbar_profile_0".equals(tag)) {
                        return new ProfileSummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_fake_toolbar_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEFAKETOOLBARTENACITY: {
                    if ("layout/include_fake_toolbar_tenacity_0".equals(tag)) {
                        return new IncludeFakeToolbarTenacityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_fake_toolbar_tenacity is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEGAMEPROGRESSCARD: {
                    if ("layout/include_game_progress_card_0".equals(tag)) {
                        return new IncludeGameProgressCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_game_progress_card is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEGAMESCORECARD: {
                    if ("layout/include_game_score_card_0".equals(tag)) {
                        return new IncludeGameScoreCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_game_score_card is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEGAMESERROR: {
                    if ("layout/include_games_error_0".equals(tag)) {
                        return new IncludeGamesErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_games_error is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEPROGRESSBAR: {
                    if ("layout/include_progress_bar_0".equals(tag)) {
                        return new IncludeProgressBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_progress_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDESEARCHTOOLBAR: {
                    if ("layout/include_search_toolbar_0".equals(tag)) {
                        return new SearchToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_search_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDETRIPLEFAKETOOLBAR: {
                    if ("layout/include_triple_fake_toolbar_0".equals(tag)) {
                        return new SortFilterGamesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_triple_fake_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMACHIEVEMENT: {
                    if ("layout/list_item_achievement_0".equals(tag)) {
                        return new AchievementItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_achievement is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMGAME: {
                    if ("layout/list_item_game_0".equals(tag)) {
                        return new GameItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_game is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMHIDDENGAME: {
                    if ("layout/list_item_hidden_game_0".equals(tag)) {
                        return new GameHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_hidden_game is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMLEADERBOARDENTRY: {
                    if ("layout/list_item_leaderboard_entry_0".equals(tag)) {
                        return new ProfileCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_leaderboard_entry is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMPROFILE: {
                    if ("layout/list_item_profile_0".equals(tag)) {
                        return new AvatarCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMTENACITYSCOREGAME: {
                    if ("layout/list_item_tenacity_score_game_0".equals(tag)) {
                        return new AchievementBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_tenacity_score_game is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENRECYCLERGAMES: {
                    if ("layout/screen_recycler_games_0".equals(tag)) {
                        return new ScreenRecyclerGamesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_recycler_games is invalid. Received: " + tag);
                }
                // This binding's constructor takes a View array, so the single root is wrapped in
                // a one-element array; view_simple_stat and view_stat_comparison below do the
                // same.
                case  LAYOUT_VIEWRICHSTAT: {
                    if ("layout/view_rich_stat_0".equals(tag)) {
                        return new ViewRichStatBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_rich_stat is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSIMPLESTAT: {
                    if ("layout/view_simple_stat_0".equals(tag)) {
                        return new ViewSimpleStatBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_simple_stat is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSORTACHS: {
                    if ("layout/view_sort_achs_0".equals(tag)) {
                        return new ViewSortAchsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_sort_achs is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSORTGAMES: {
                    if ("layout/view_sort_games_0".equals(tag)) {
                        return new ViewSortGamesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_sort_games is invalid. Received: " + tag);
                }
                // Last of the 40 cases, and the third that wraps the root in an array for
                // TitledStatsBindingImpl.
                case  LAYOUT_VIEWSTATCOMPARISON: {
                    if ("layout/view_stat_comparison_0".equals(tag)) {
                        return new TitledStatsBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_stat_comparison is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Overload for layouts whose root is several views. Only the three array-based layouts have
     * cases; any other known layout falls out of the switch and gets null here even when its tag
     * matches, so it has to go through the single-view overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which guarantees views[0] exists
        // below.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read from the first view alone; the remaining views are handed to the
            // binding without any tag check.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_VIEWRICHSTAT: {
                    // Same tag test as the single-view overload, but the whole array is passed to
                    // the constructor.
                    if ("layout/view_rich_stat_0".equals(tag)) {
                        return new ViewRichStatBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_rich_stat is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSIMPLESTAT: {
                    if ("layout/view_simple_stat_0".equals(tag)) {
                        return new ViewSimpleStatBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_simple_stat is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSTATCOMPARISON: {
                    if ("layout/view_stat_comparison_0".equals(tag)) {
                        return new TitledStatsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_stat_comparison is invalid. Received: " + tag);
                }
            }
        }
        // Null covers both an unknown resource id and a known layout that has no case in this
        // switch.
        return null;
    }

    /**
     * Reverse lookup from a root view's tag string to its R.layout id. A null tag or a tag that is
     * not one of the 40 keys returns 0. Example: "layout/fragment_games_0" returns
     * R.layout.fragment_games, while "layout/fragment_games_1" returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null test; unboxing a null would throw a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names of the binding variables by BR id: setVariable(1, ...) sets an achievement, 2 an item
     * and 3 a game.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 3, so unknown ids give null, not an
        // exception. This access is what first initializes InnerBrLookup.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder class built on the first convertBrIdToString call, like InnerLayoutIdLookup; its
     * capacity of 4 matches its four entries.
     */
    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(4);

        static {
            // Id 0 is listed as well, so convertBrIdToString(0) returns "_all" instead of null.
            sKeys.put(0, "_all");
            sKeys.put(1, "achievement");
            sKeys.put(2, "item");
            sKeys.put(3, "game");
        }
    }
}
