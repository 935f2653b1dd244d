package achievement

// Kotlin extension forms of the AchievementListKt helpers, which Kotlin callers import by name.

fun List<Achievement>.sumPoints(): Int = AchievementListKt.sumPoints(this)

fun List<Achievement>.filterByIds(ids: Set<String>): List<Achievement> = AchievementListKt.filterByIds(this, ids)

fun List<Achievement>?.anyShared(): Boolean = AchievementListKt.anyShared(this)

fun List<Achievement>.applyScrapedInfo(achScrappedInfoMap: Map<String, ScrapedInfo>): List<Achievement> =
    AchievementListKt.applyScrapedInfo(this, achScrappedInfoMap)
