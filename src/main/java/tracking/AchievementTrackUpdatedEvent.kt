package tracking

/** The game details screen's name for the tracking event. */
typealias AchievementTrackUpdatedEvent = events.AchievementTrackUpdatedEvent
