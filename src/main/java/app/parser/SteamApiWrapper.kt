/*
 * Wraps Steam web service calls in suspend functions that return Result values instead of
 * throwing. The init block takes four service clients from one SteamServices instance. Each public
 * method calls one or more of them, turns the responses into app models through the mapper
 * objects, and runs inside runWrapped or runWrappedResult, so an Exception becomes a failed
 * Result. The achievement methods share one sequence: fetch the game schema first, then player
 * stats and global percentages. Friend lookup gets the friend ids first, then fetches profile
 * summaries in batches of 100.
 */
package app.parser

import achievement.Achievement
import achievement.ScrapedInfo
import achievement.UserAchievements
import achievement.applyScrapedInfo
import app.extensions.joinWithComma
import app.extensions.subListUnchecked
import app.game.AchievementComparison
import app.game.GameEntry
import app.game.StoreInfo
import app.profile.Profile
import app.settings.AppSettings
import app.steam.api.SteamServices
import app.steam.api2.ResolveVanityUrlResponse
import app.common.Result
import steam.api.CommunityAchievementApi
import steam.api.SteamStatsApi
import steam.api.SteamUserApi
import steam.api.StoreApi

class SteamApiWrapper(private val appSettings: AppSettings) {
    
    private val achievementService: SteamStatsApi
    private val profileService: SteamUserApi
    private val gameService: StoreApi
    private val scrapService: CommunityAchievementApi
    
    init {
        val steamServices = SteamServices(false)
        achievementService = steamServices.gamesService
        profileService = steamServices.profileService
        gameService = steamServices.storefrontService
        scrapService = steamServices.communityScrapService
    }
    
    suspend fun getSteamId(vanityUrl: String): Result<ResolveVanityUrlResponse> {
        return runWrapped {
            profileService.resolveVanityUrl(vanityUrl)
        }
    }
    
    suspend fun getFriends(steamId: String): Result<ArrayList<Profile>> {
        // runWrappedResult is used because getProfilesInBatches already returns a Result. A
        // failure from it is passed through unchanged, while an exception from getFriendList
        // becomes a failed Result.
        return runWrappedResult {
            val friendList = profileService.getFriendList(steamId)
            getProfilesInBatches(friendList.friendIds)
        }
    }
    
    suspend fun getOwnedGames(steamId: String): Result<ArrayList<GameEntry>> {
        return runWrapped {
            val ownedGames = achievementService.getOwnedGames(steamId, 1, 1)
            val recentlyPlayedGames = achievementService.getRecentlyPlayedGames(steamId, 1, 1)
            
            // Remove duplicates
            val gameList = HashSet<GameEntry>()
            gameList.addAll(GameMapper.toGameEntries(ownedGames))
            gameList.addAll(GameMapper.toGameEntries(recentlyPlayedGames))
            
            // The order of the returned list follows HashSet iteration, not the order of either
            // response. Two entries count as duplicates only when GameEntry equality says so.
            ArrayList(gameList)
        }
    }
    
    suspend fun getProfileDetails(steamId: String): Result<Profile> {
        return runWrapped {
            val response = profileService.getPlayerSummaries(steamId)
            // Only the first player in the summaries response is mapped.
            ProfileMapper.toProfile(response.firstPlayer)
        }
    }

    suspend fun getGameDetails(id: Int): Result<StoreInfo> {
        return runWrapped {
            val response = gameService.getAppDetails(id, appSettings.language.code)
            // The response map is keyed by the app id as a string. For example, id 440 is looked
            // up as "440".
            GameMapper.toStoreInfo(response[id.toString()])
        }
    }
    
    suspend fun getAchievementsForUser(
        steamId: String,
        schemaKey: String,
        appId: Int
    ): Result<List<Achievement>> {
        return runWrapped {
            val gameAchievements = fetchAchievementsForUser(steamId, appId).value
            // A missing value and an empty list are treated the same way. In both cases the scrape
            // request is skipped and an empty list is returned.
            if (gameAchievements.isNullOrEmpty()) return@runWrapped emptyList()
            
            // If the scrape produced no value, the !! throws. runWrapped then turns this into a
            // failed Result for the whole call.
            val scrapedInfo = getAchievementScrappedInfo(schemaKey, appId).value!!
            gameAchievements.applyScrapedInfo(scrapedInfo)
        }
    }
    
    suspend fun getAchievementsForSync(
        steamId: String,
        appId: Int
    ): Result<UserAchievements> {
        return runWrapped {
            val response = achievementService.getSchemaForGame(appId, appSettings.language.code)
            // With no game in the schema, player stats and percentages are never requested. The
            // name falls back to an empty string when gameName is null.
            if (response.game == null) {
                return@runWrapped UserAchievements(emptyList(), response.gameName ?: "")
            }
            
            val stats = achievementService.getPlayerAchievements(steamId, appId)
            val percentages = achievementService.getGlobalAchievementPercentages(appId)
            
            UserAchievements(
                AchievementMapper.buildAchievements(response, stats, percentages),
                response.gameName ?: ""
            )
        }
    }
    
    suspend fun getAchievementComparison(
        steamId: String,
        otherSteamId: String,
        appId: Int
    ): Result<AchievementComparison> {
        return runWrapped {
            val firstResult = fetchAchievementsForUser(steamId, appId)
            val secondResult = fetchAchievementsForUser(otherSteamId, appId)
            // If either fetch has no value, the !! throws and the whole comparison fails. No
            // partial comparison is returned.
            val firstAchievementList = firstResult.value!!
            val secondAchievementList = secondResult.value!!
            AchievementComparison(firstAchievementList, secondAchievementList)
        }
    }
    
    private suspend fun getAchievementScrappedInfo(
        key: String,
        appId: Int
    ): Result<Map<String, ScrapedInfo>> {
        return runWrapped {
            val scrappedAchievements = scrapService.getAchievements(
                key,
                appId.toString(),
                appSettings.language.code
            )
            AchievementParser.parseAchievements(scrappedAchievements)
        }
    }
    
    /**
     * Shared by getAchievementsForUser and getAchievementComparison. It repeats the same steps as
     * getAchievementsForSync but returns only the list.
     */
    private suspend fun fetchAchievementsForUser(
        steamId: String,
        appId: Int
    ): Result<List<Achievement>> {
        return runWrapped {
            val response = achievementService.getSchemaForGame(appId, appSettings.language.code)
            if (response.game == null) return@runWrapped emptyList()
            
            val stats = achievementService.getPlayerAchievements(steamId, appId)
            val percentages = achievementService.getGlobalAchievementPercentages(appId)
            
            AchievementMapper.buildAchievements(response, stats, percentages)
        }
    }
    
    suspend fun getProfilesInBatches(steamIds: List<String>): Result<ArrayList<Profile>> {
        return runWrapped {
            val profilesList = ArrayList<Profile>()
            
            // For the last chunk, the end index i + 100 can pass the list size. For 250 ids, the
            // chunks start at 0, 100 and 200, and the last one asks for 200 to 300. An empty list
            // skips the loop and yields an empty result.
            for (i in steamIds.indices step 100) {
                val capped = joinWithComma(steamIds.subListUnchecked(i, i + 100))
                val response = profileService.getPlayerSummaries(capped)
                // If any batch throws, the profiles gathered from earlier batches are dropped,
                // because the whole call fails.
                profilesList.addAll(ProfileMapper.toProfiles(response))
            }
            
            profilesList
        }
    }
    
    // Helper functions to handle exceptions and convert to Result type
    private suspend fun <T> runWrapped(block: suspend () -> T): Result<T> {
        return try {
            // Only Exception is caught, so Errors still propagate to the caller.
            Result(block())
        } catch (e: Exception) {
            Result(e)
        }
    }
    
    private suspend fun <T> runWrappedResult(block: suspend () -> Result<T>): Result<T> {
        return try {
            block()
        } catch (e: Exception) {
            Result(e)
        }
    }
}
