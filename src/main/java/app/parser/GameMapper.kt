package app.parser

import app.game.GameEntry
import app.game.StoreInfo
import app.steam.model.AppDetails
import app.steam.model.OwnedGamesResponse

/** Steam's game lists and store details into the app's GameEntry and StoreInfo. */
object GameMapper {

    fun toGameEntries(response: OwnedGamesResponse): List<GameEntry> =
        response.response?.games.orEmpty().map { GameEntry(it) }

    /** The store info screen opens website as the metacritic page; a game without a metascore has -1. */
    fun toStoreInfo(details: AppDetails?): StoreInfo {
        val data = requireNotNull(details?.data) { "No store details" }
        return StoreInfo(
            data.appId,
            data.name,
            data.shortDescription,
            data.genres?.map { it.description },
            data.releaseDate?.date,
            data.metacritic?.score ?: -1,
            data.metacritic?.url,
            null,
            data.headerImage,
            null,
            data.screenshots.orEmpty().map { StoreInfo.Screenshot(it.thumbnail, it.full) }
        )
    }
}
