package app.games

/** Posted on the EventBus when the games a list should show have changed (a game hidden or shown). */
class FilterUpdatedEvent
