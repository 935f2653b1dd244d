/*
 * Koin modules that build the app's shared objects. coreModules declares singletons, each created
 * on its first request, whose constructors take their dependencies from the same graph through
 * get(). featureModules declares view models built from those singletons. The two modules are
 * loaded together with an Android context, because androidContext() supplies the settings,
 * storage, database, service and analytics objects.
 */
package di

import analytics.Analytics
import android.content.Context
import androidx.room.Room
import app.achievements.gamedetails.GameDetailsViewModel
import app.data.AchievementTracker
import app.data.SettingsRepository
import app.data.UserManager
import app.dortenia.data.DatabaseService
import app.game2.GameRepository
import app.leaderboard.LeaderboardsViewModel
import app.parser.SteamApiWrapper
import app.profile.ProfileRepository
import app.settings.AppSettings
import app.settings.PreferencesSettings
import app.storage.AchievementRepository
import app.storage.PrefsAchievementRepository
import app.theme.ThemeManager
import app.viewmodel2.SearchAchievementsViewModel
import hr.alsano.tenacity.data.storage.ZootRoomDatabase
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {

    /**
     * Room's file name; a different name would open a new, empty database instead of the stored
     * one.
     */
    const val DATABASE_NAME = "zoot_database"

    /** The app's Room database, upgraded from older versions by its two migrations. */
    fun buildDatabase(context: Context): ZootRoomDatabase =
        Room.databaseBuilder(context, ZootRoomDatabase::class.java, DATABASE_NAME)
            .addMigrations(ZootRoomDatabase.migration1To2(), ZootRoomDatabase.migration2To3())
            .build()

    /** Storage, settings, the event bus, the Firebase service, analytics and the Steam facade. */
    @JvmStatic
    fun coreModules(): Module = module {
        // Bound to the interface type, so get<AppSettings>() and get<AchievementRepository>()
        // resolve to these implementations.
        single<AppSettings> { PreferencesSettings(androidContext()) }
        single<AchievementRepository> { PrefsAchievementRepository(androidContext()) }
        // One database instance, and both DAO singletons below are taken from it.
        single { buildDatabase(androidContext()) }
        single { get<ZootRoomDatabase>().getProfileDao() }
        single { get<ZootRoomDatabase>().getGameDao() }
        single { ProfileRepository(get()) }
        single { UserManager(get(), get()) }
        single { GameRepository(get(), get()) }
        single { SettingsRepository(get(), get()) }
        single { AchievementTracker(get()) }
        // The process-wide default bus, so objects that take it from Koin, such as
        // GameAchievementsFragment, and code that calls EventBus.getDefault() post and subscribe
        // on one bus.
        single { EventBus.getDefault() }
        single { DatabaseService(androidContext()) }
        single { Analytics(androidContext()) }
        single { ThemeManager(get()) }
        single { SteamApiWrapper(get()) }
    }

    /** The view models (written with the screens). */
    @JvmStatic
    fun featureModules(): Module = module {
        // Each get() is resolved by type from coreModules; a missing definition fails only when
        // the view model is first requested.
        viewModel { GameDetailsViewModel(get(), get()) }
        viewModel { SearchAchievementsViewModel(get(), get()) }
        viewModel { LeaderboardsViewModel(get(), get(), get()) }
    }
}
