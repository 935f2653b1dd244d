/*
 * Implements the repository on SharedPreferences. The Steam id is kept in a default preferences
 * file whose name comes from a string resource. All other data lives in a second file named after
 * that Steam id, so each account gets its own data. Every call re-reads the Steam id, so calling
 * setSteamId switches all later reads and writes to another file. Achievement ids are stored as a
 * string set under the game code written in decimal. Tracked and hidden codes are string sets
 * under resource keys and are converted back to Integer sets when read.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import hr.alsano.tenacity.R;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class PrefsAchievementRepository implements AchievementRepository {

    private final Context context;

    public PrefsAchievementRepository(Context context) {
        this.context = context;
    }

    private final Set<Integer> toIntSet(Set<String> list) {
        // A LinkedHashSet keeps the entries in the order the stored set returns them.
        Set<Integer> ret = new LinkedHashSet<Integer>(list.size());

        for (String item : list) {
            // Integer.parseInt turns each stored decimal string back into a code, so "730" becomes
            // 730. A non-numeric entry throws NumberFormatException.
            ret.add(Integer.parseInt(item));
        }

        return ret;
    }

    private SharedPreferences getPreferences() {
        String steamId = getSteamId();
        // The per-account file is opened by the current Steam id on every call, so there is no
        // cached handle to go stale after the id changes.
        SharedPreferences prefs = context.getSharedPreferences(steamId, Context.MODE_PRIVATE);
        return prefs;
    }

    private void removeFromSet(int listId, int kodeIgre) {
        SharedPreferences preferences = getPreferences();
        
        String listKey = getResourceString(listId);
        Set<String> games = preferences.getStringSet(listKey, new HashSet<String>());
        // The set returned by getStringSet must not be modified, so it is copied before the edit.
        Set<String> gamesSet = new HashSet<String>(games);
        
        String gameId = String.valueOf(kodeIgre);
        gamesSet.remove(gameId);
        
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putStringSet(listKey, gamesSet).apply();
    }

    private void addToSet(int listId, Integer kodeIgre) {
        SharedPreferences preferences = getPreferences();
        
        String listKey = getResourceString(listId);
        Set<String> games = preferences.getStringSet(listKey, new HashSet<String>());
        
        Set<String> gamesSet = new HashSet<String>(games);
        String gameId = String.valueOf(kodeIgre);
        gamesSet.add(gameId);
        
        preferences.edit().putStringSet(listKey, gamesSet).apply();
    }

    @Override
    public void removeAchievements(Set<String> achIds, int kodeIgre) {
        Set<String> allAchievements = getAchievements(kodeIgre);

        // Kopiraj za edit
        Set<String> achievements = new HashSet<String>(allAchievements);

        // makni achievementove
        achievements.removeAll(achIds);

        // spremi
        saveAchievements(achievements, kodeIgre);
    }

    @Override
    public void addAchievement(String achId, int kodeIgre) {
        Set<String> allAchievements = getAchievements(kodeIgre);

        // Kopiraj za edit
        Set<String> achievements = new HashSet<String>(allAchievements);

        achievements.add(achId);

        // spremi
        saveAchievements(achievements, kodeIgre);
    }

    @Override
    public Set<Integer> getTrackedGames() {
        String key = getResourceString(R.string.key_tracked_games);
        Set<String> set = getPreferences().getStringSet(key, new HashSet<String>());
        // getStringSet falls back to the empty default when the key is absent, so a null here
        // means the lookup itself returned null.
        Objects.requireNonNull(set);
        return toIntSet(set);
    }

    @Override
    public void removeAchievement(String achId, int kodeIgre) {
        Set<String> allAchievements = getAchievements(kodeIgre);

        // Kopiraj za edit
        Set<String> achievements = new HashSet<String>(allAchievements);

        // makni taj achievement
        achievements.remove(achId);

        // spremi
        saveAchievements(achievements, kodeIgre);
    }

    @Override
    public Set<String> getAchievements(int kodeIgre) {
        String key = String.valueOf(kodeIgre);
        // A copy is returned, so callers may change it without touching the stored set. A game
        // with no saved entry yields an empty set.
        return new HashSet<String>(getPreferences().getStringSet(key, new HashSet<String>()));
    }

    @Override
    public Set<Integer> getHiddenGames() {
        String key = getResourceString(R.string.key_hidden_games);
        Set<String> set = getPreferences().getStringSet(key, new HashSet<String>());
        Objects.requireNonNull(set);
        return toIntSet(set);
    }

    @Override
    public void setSteamId(String steamId) {
        // The Steam id goes into the default file, not the per-account one, because it is needed
        // to find that per-account file.
        getDefaultPreferences()
                .edit().putString(getResourceString(R.string.key_steam_id), steamId)
                .apply();
    }

    private SharedPreferences getDefaultPreferences() {
        String defaultPrefsFileName = getResourceString(R.string.default_storage_prefs);
        SharedPreferences prefs = context.getSharedPreferences(defaultPrefsFileName, Context.MODE_PRIVATE);
        return prefs;
    }

    private String getResourceString(int id) {
        String string = context.getString(id);
        return string;
    }

    /**
     * The given set overwrites the whole entry for that game code. The key shares the file with
     * the resource-named tracked and hidden keys.
     */
    private void saveAchievements(Set<String> achievements, int kodeIgre) {
        String key = String.valueOf(kodeIgre);
        getPreferences()
            .edit().putStringSet(key, achievements).apply();
    }

    @Override
    public String getSteamId() {
        // Returns null if no Steam id has ever been saved.
        return getDefaultPreferences().getString(getResourceString(R.string.key_steam_id), null);
    }

    @Override
    public void trackGame(int kodeIgre) {
        // Adding a code that is already tracked leaves the set unchanged, because it is a set.
        addToSet(R.string.key_tracked_games, kodeIgre);
    }

    @Override
    public void untrackGame(int kodeIgre) {
        removeFromSet(R.string.key_tracked_games, kodeIgre);
    }

    @Override
    public void unhideGame(int kodeIgre) {
        removeFromSet(R.string.key_hidden_games, kodeIgre);
    }

    @Override
    public void hideGame(Integer kodeIgre) {
        addToSet(R.string.key_hidden_games, kodeIgre);
    }
}
