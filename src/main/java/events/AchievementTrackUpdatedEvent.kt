package events

/** Posted on the EventBus when the tracked achievements of the game [appId] have changed. */
class AchievementTrackUpdatedEvent(val appId: Int)
