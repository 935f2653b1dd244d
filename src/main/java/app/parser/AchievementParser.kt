/*
 * Turns an achievements HTML page into a map from lower-cased achievement name to progress, total
 * and description. An entry that fails to parse is left out without stopping the rest of the page.
 */
package app.parser

import achievement.ScrapedInfo
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import java.io.IOException
import java.util.HashMap
import java.util.Locale

/**
 * Parses achievement progress from an achievements HTML page.
 */
internal object AchievementParser {

    fun parseAchievements(responseBody: ResponseBody)
            : Map<String, ScrapedInfo> {
        val achievementsMap = HashMap<String, ScrapedInfo>()

        try {
            // If reading the body throws IOException, the outer catch returns an empty map.
            val html = Jsoup.parse(responseBody.string())
            for (achElement in html.getElementsByClass("achieveTxt")) {
                try {
                    val achName = achElement.select("h3").text()
                    val description = achElement.select("h5").text()
                    val progressText = achElement.getElementsByClass("progressText").text()

                    // Achievements with no progress text are recorded as 0 of 0.
                    if (progressText.isNullOrEmpty()) {
                        // Locale.US keeps the lower-cased keys the same whatever the device locale
                        // is.
                        achievementsMap[achName.lowercase(Locale.US)] =
                            ScrapedInfo(0, 0, description)
                        continue
                    }

                    // For example, " 1,234 / 5,000 " gives "1,234 " and " 5,000", which become
                    // 1234 and 5000. Text without a slash fails at index 1, and the inner catch
                    // skips the entry.
                    val achTxtSplit =
                        progressText.trim { it <= ' ' }.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    val progress = this.parseCount(achTxtSplit[0])
                    val total = this.parseCount(achTxtSplit[1])
                    achievementsMap[achName.lowercase(Locale.US)] =
                        ScrapedInfo(progress, total, description)
                } catch (_: Exception) { }
            }
        } catch (_: IOException) { }

        return achievementsMap
    }

    /**
     * Strips whitespace and comma separators before parsing, so non-numeric text throws
     * NumberFormatException.
     */
    private fun parseCount(s: String) = Integer.valueOf(s.trim { it <= ' ' }.replace(",", ""))
}
