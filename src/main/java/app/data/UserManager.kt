/*
 * Keeps the signed-in user as a Steam id held in the achievement storage. Signing in saves the
 * profile first and then stores its id, which fetchProfile uses for lookup.
 */
package app.data

import app.profile.Profile
import app.profile.ProfileRepository
import app.storage.AchievementRepository
import org.koin.core.component.KoinComponent

class UserManager(
    private val storage: AchievementRepository,
    private val profilesRepository: ProfileRepository,
) : KoinComponent {
    val isSignedIn: Boolean get() = userId != null
    val userId: String? get() = storage.getSteamId()

    suspend fun signIn(profile: Profile) {
        profilesRepository.insertProfile(profile)
        storage.setSteamId(profile.steamId)
    }

    suspend fun fetchProfile(): Profile? = profilesRepository.getProfileBySteamId(storage.getSteamId())
}
