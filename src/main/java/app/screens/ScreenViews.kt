package app.screens

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.binding.AchievementProgressBinding
import app.binding.AppearingTextBaseBinding
import app.binding.AchievementListBinding
import app.binding.ComparisonBaseBinding
import app.binding.SearchToolbarBinding
import app.binding.ToolbarRecyclerBinding
import app.extensions.hide
import app.extensions.show
import decoration.AchievementDecorator
import hr.alsano.tenacity.ui.base.view.AppearingTextView
import hr.alsano.tenacity.ui.base.view.CircleImageView
import hr.alsano.tenacity.ui.base.view.StatComparisonView
import hr.alsano.tenacity.ui.base.view.ZootImageView

// The names the friends, stats, leaderboard and search screens give the views of their bindings.

/** The included error message's text. */
val AppearingTextBaseBinding.message: AppearingTextView get() = appearingText

/** The included error message's text. */
val AppearingTextBaseBinding.messageText: AppearingTextView get() = appearingText

/** The included error message's text. */
val AppearingTextBaseBinding.messageView: AppearingTextView get() = appearingText

/** The included error message's text. */
val AppearingTextBaseBinding.errorView: AppearingTextView get() = appearingText

fun AppearingTextView.showMessage(stringRes: Int) = showText(stringRes)

fun ZootImageView.setImageUrl(url: String?) = loadUrlWithPlaceholder(url)

/** Sets up the list's layout and dividers. */
fun AchievementDecorator.update(recycler: RecyclerView) = decorate(recycler)

/** The included error message. */
val ToolbarRecyclerBinding.messageLayout: AppearingTextBaseBinding get() = errorMessage

/** The included progress bar. */
val ToolbarRecyclerBinding.loadingLayout: AchievementProgressBinding get() = progressBar

/** The included progress bar (shown while loading). */
val AchievementProgressBinding.progress: View get() = root

/** The included progress bar (shown while loading). */
val AchievementProgressBinding.loadingView: View get() = root

/** The included progress bar (shown while loading). */
val AchievementProgressBinding.progressView: View get() = root

fun View.showLoading() = show()

fun View.hideLoading() = hide()

/** The toolbar with the search box (include_search_toolbar). */
val AchievementListBinding.searchToolbar: SearchToolbarBinding get() = toolbar

/** SearchView's own accessor is spelled isIconfiedByDefault. */
var SearchView.isIconifiedByDefault: Boolean
    get() = isIconfiedByDefault
    set(value) = setIconifiedByDefault(value)

// activity_stats_comparison's views by their ids.

val ComparisonBaseBinding.avatarMe: CircleImageView get() = otherAvatar

val ComparisonBaseBinding.avatarFriend: CircleImageView get() = ownAvatar

val ComparisonBaseBinding.profileContainer get() = contentLayout

val ComparisonBaseBinding.statsSection get() = buttonsLayout

val ComparisonBaseBinding.totalTenacityScore: StatComparisonView get() = totalPlaytimeComparison

val ComparisonBaseBinding.totalAchievements: StatComparisonView get() = recentPlaytimeComparison

val ComparisonBaseBinding.perfectGames: StatComparisonView get() = neverPlayedComparison

val ComparisonBaseBinding.averageCompletion: StatComparisonView get() = totalScoreComparison

val ComparisonBaseBinding.unlockSpeed: StatComparisonView get() = unlockSpeedComparison
