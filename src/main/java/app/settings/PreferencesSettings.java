/*
 * Stores the app settings in an Android SharedPreferences file whose name and keys all come from
 * string resources. Every getter and setter reopens that file through the context and resolves its
 * key. A getter then reads with a fixed default, and a setter writes through a one-entry editor
 * that is applied asynchronously. Enum-valued settings are saved as ints or as a language code and
 * turned back into constants by their own lookups.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import achievement.AchievementSort;

import app.game.GameSort;

import game.filter.BaseGameFilter;

import hr.alsano.tenacity.R;

import java.util.Locale;

public final class PreferencesSettings implements AppSettings {
    
    private final Context context;
    private final String systemLanguage;
    
    /**
     * The device language is read once here, so getLanguage does not see a locale change made
     * after construction until a new instance is created.
     */
    public PreferencesSettings(Context context) {
        this.context = context;
        String language = Locale.getDefault().getLanguage();
        systemLanguage = language;
    }
    
    @Override
    public void setLanguage(Language value) {
        putString(R.string.key_language, value.getCode());
    }
    
    @Override
    public void setGameSort(GameSort gameSort) {
        putInt(R.string.key_game_sort, gameSort.getId());
    }
    
    @Override
    public achievement.AchievementSort getAchSort() {
        // The value is stored as the enum's ordinal (see setAchSort), so reordering the
        // AchievementSort constants would change which sort a saved value means; a missing entry
        // reads as index 0.
        int id = getPreferences().getInt(resolveString(R.string.key_ach_sort), 0);
    
        return AchievementSort.Factory.fromIndex(id);
    }
    
    @Override
    public void setAchSort(AchievementSort value) {
        putInt(R.string.key_ach_sort, value.ordinal());
    }
    
    @Override
    public Language getLanguage() {
        // A null result means no language was ever saved, and the device language is used instead.
        // For example, a device set to German gives "de" and GERMAN, while an unsupported code
        // such as "ja" falls back to ENGLISH.
        String languageCode = getPreferences().getString(resolveString(R.string.key_language), null);
        String resultLang = languageCode != null ? languageCode : systemLanguage;
    
        return Language.LOOKUP.fromCode(resultLang);
    }
    
    @Override
    public GameSort getGameSort() {
        // Unlike the achievement sort, this setting is stored by the sort's own id rather than its
        // ordinal, and 0 is read when nothing is saved.
        int sortById = getPreferences().getInt(resolveString(R.string.key_game_sort), 0);
        return GameSort.Companion.fromId(sortById);
    }
    
    /**
     * Context.getSharedPreferences hands back the same shared instance for a given name within a
     * process, so reopening it on each call does not reload the file.
     */
    private SharedPreferences getPreferences() {
    
        final SharedPreferences preferences = context
                .getSharedPreferences(
                        resolveString(R.string.default_settings_prefs),
                        Context.MODE_PRIVATE
                );
        
        return preferences;
    }
    
    private String resolveString(int id) {
        String string = context.getString(id);
        
        return string;
    }
    
    private void putBoolean(int resKeyId, boolean value) {
        getPreferences()
                .edit()
                .putBoolean(resolveString(resKeyId), value)
                .apply();
    }
    
    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * getter called right after already sees the new value.
     */
    private void putInt(int resKeyId, int value) {
        getPreferences()
                .edit()
                .putInt(resolveString(resKeyId), value)
                .apply();
    }
    
    private void putString(int resKeyId, String value) {
        getPreferences()
                .edit()
                .putString(resolveString(resKeyId), value)
                .apply();
    }
    
    @Override
    public void setHasSeenPrivateProfileInfo(boolean value) {
        putBoolean(R.string.key_has_seen_private_profile_info, value);
    }
    
    @Override
    public void setAppTheme(int value) {
        putInt(R.string.key_app_theme, value);
    }
    
    @Override
    public boolean isShowCompletedGames() {
        // The visibility flags default to true, so every category of game is shown until the user
        // turns one off; the private-profile flag defaults to false instead.
        return getPreferences().getBoolean(
                resolveString(R.string.key_show_completed_games),
                true
        );
    }
    
    @Override
    public int getAppTheme() {
        return getPreferences().getInt(
                resolveString(R.string.key_app_theme),
                0
        );
    }
    
    @Override
    public void setShowCompletedGames(boolean value) {
        putBoolean(R.string.key_show_completed_games, value);
    }
    
    @Override
    public int getGameFilter() {
        return getPreferences().getInt(
                resolveString(R.string.key_game_filter),
                BaseGameFilter.Companion.getDefaultFilter()
        );
    }
    
    @Override
    public void setShowNotStartedGames(boolean value) {
        putBoolean(R.string.key_show_not_started_games, value);
    }
    
    @Override
    public void setGameFilter(int value) {
        putInt(R.string.key_game_filter, value);
    }
    
    @Override
    public boolean isShowNotStartedGames() {
        return getPreferences().getBoolean(
                resolveString(R.string.key_show_not_started_games),
                true
        );
    }
    
    @Override
    public boolean isShowNoAchGames() {
        return getPreferences().getBoolean(
                resolveString(R.string.key_show_no_ach_games),
                true
        );
    }
    
    @Override
    public void setShowNoAchGames(boolean value) {
        putBoolean(R.string.key_show_no_ach_games, value);
    }
    
    @Override
    public boolean hasSeenPrivateProfileInfo() {
        return getPreferences().getBoolean(
                resolveString(R.string.key_has_seen_private_profile_info),
                false
        );
        
    }
}
