/*
 * Contract of the achievements screen: show a list or an error, change the sort, and rebuild the
 * list.
 */
package app.achievements.ui;

import achievement.Achievement;
import achievement.AchievementSort;

import errors.AchievementError;

import java.util.List;

public interface AchievementsView {

	void showAchievements(List<Achievement> achievements);

	void showError(AchievementError errorType);

	void setSort(AchievementSort sort);

	void restoreList();
}
