package app.parser

import app.profile.Profile
import app.steam.api2.PlayerSummariesResponse

object ProfileMapper {

    /** An empty Profile (exists() is false) when Steam knows no such player. */
    fun toProfile(player: PlayerSummariesResponse.PlayerSummary?): Profile = Profile().apply {
        if (player == null) return@apply
        userName = player.personaName
        steamId = player.steamId
        avatarUrl = player.avatarFull
        profileUrl = player.profileUrl
        visibility = player.communityVisibilityState
    }

    fun toProfiles(response: PlayerSummariesResponse): List<Profile> = response.players.map { toProfile(it) }
}
