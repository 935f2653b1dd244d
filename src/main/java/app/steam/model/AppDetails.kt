/*
 * Gson builds these classes from the store's appdetails entry, each field bound to its JSON key by
 * @SerializedName. A key that is missing keeps the field's default value. GameMapper.toStoreInfo
 * reads only data, and turns its genres, metacritic and screenshots into a StoreInfo.
 */
package app.steam.model

import com.google.gson.annotations.SerializedName

/** One entry of the store's appdetails answer `{"<appid>":{"success":true,"data":{...}}}`; no data when success is false. */
class AppDetails {
    @SerializedName("success")
    val success: Boolean = false

    /**
     * Null when success is false or the key is missing; toStoreInfo's requireNotNull then throws
     * "No store details".
     */
    @SerializedName("data")
    val data: Data? = null

    class Data {
        @SerializedName("steam_appid")
        val appId: Int = 0

        @SerializedName("name")
        val name: String? = null

        /** HTML. */
        @SerializedName("short_description")
        val shortDescription: String? = null

        @SerializedName("header_image")
        val headerImage: String? = null

        @SerializedName("genres")
        val genres: List<Genre>? = null

        /**
         * Null for a game without a Metacritic entry; toStoreInfo then gives score -1 and no URL.
         */
        @SerializedName("metacritic")
        val metacritic: Metacritic? = null

        @SerializedName("release_date")
        val releaseDate: ReleaseDate? = null

        /**
         * Each screenshot becomes a StoreInfo.Screenshot of its thumbnail and full paths; a
         * missing list gives an empty one.
         */
        @SerializedName("screenshots")
        val screenshots: List<Screenshot>? = null
    }

    class Genre {
        @SerializedName("description")
        val description: String? = null
    }

    class Metacritic {
        @SerializedName("score")
        val score: Int = 0

        @SerializedName("url")
        val url: String? = null
    }

    class ReleaseDate {
        @SerializedName("date")
        val date: String? = null
    }

    class Screenshot {
        @SerializedName("path_thumbnail")
        val thumbnail: String? = null

        @SerializedName("path_full")
        val full: String? = null
    }
}
