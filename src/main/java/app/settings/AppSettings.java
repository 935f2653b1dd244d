/*
 * Declares the getters and setters for the app's saved user preferences: theme, language, game and
 * achievement sort order, game filter, the three game visibility flags, and whether the private
 * profile notice was already shown.
 */
package app.settings;

import achievement.AchievementSort;

import app.game.GameSort;

public interface AppSettings {
    
    void setHasSeenPrivateProfileInfo(boolean value);
    void setAppTheme(int value);
    
    boolean isShowCompletedGames();
    void setLanguage(Language value);
    void setGameSort(GameSort value);
    
    int getAppTheme();
    void setShowCompletedGames(boolean value);
    AchievementSort getAchSort();
    
    int getGameFilter();
    void setShowNotStartedGames(boolean value);
    void setGameFilter(int value);
    void setAchSort(AchievementSort value);
    
    Language getLanguage();
    boolean isShowNotStartedGames();
    GameSort getGameSort();
    boolean isShowNoAchGames();
    void setShowNoAchGames(boolean value);
    boolean hasSeenPrivateProfileInfo();
}
