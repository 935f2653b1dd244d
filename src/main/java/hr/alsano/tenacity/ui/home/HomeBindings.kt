package hr.alsano.tenacity.ui.home

import androidx.viewpager.widget.ViewPager
import app.binding.BaseBinding
import app.binding.MainBinding
import app.binding.ProfileImageBaseBinding
import app.binding.SortFilterGamesBinding
import hr.alsano.tenacity.ui.base.view.SortFilterGamesLayout
import hr.alsano.tenacity.ui.base.view.ZootImageView

// The home screen's names for the views of its bindings (activity_home and its toolbar include).

internal val MainBinding.viewPager: ViewPager get() = viewpager

/** The games page's filter card (id sort_filter_games). */
internal val SortFilterGamesBinding.gameFilter: SortFilterGamesLayout get() = sortFilterGames

/** The profile page's toolbar: avatar and name. */
internal val SortFilterGamesBinding.profileToolbar: ProfileImageBaseBinding get() = fakeToolbarProfile

/** The About page's toolbar. */
internal val SortFilterGamesBinding.tenacityToolbar: BaseBinding get() = fakeToolbarTenacity

internal fun ZootImageView.loadImage(url: String?) = loadUrlWithPlaceholder(url)
