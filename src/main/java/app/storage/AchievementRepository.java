package app.storage;

import java.util.Set;

/**
 * Stores one user's data: the achievement ids for each game, keyed by an integer game code, the
 * sets of tracked and hidden game codes, and the current Steam id.
 */
public interface AchievementRepository {
    void removeAchievements(Set<String> achs, int kodeIgre);
    void addAchievement(String achId, int kodeIgre);
    Set<Integer> getTrackedGames();
    void removeAchievement(String achId, int kodeIgre);
    Set<String> getAchievements(int kodeIgre);
    Set<Integer> getHiddenGames();
    void setSteamId(String steamId);
    String getSteamId();
    void trackGame(int kodeIgre);
    void untrackGame(int kodeIgre);
    void unhideGame(int kodeIgre);
    void hideGame(Integer kodeIgre);
}
