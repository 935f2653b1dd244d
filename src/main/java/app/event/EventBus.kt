package app.event

/** The screens' name for the event bus (greenrobot's). */
typealias EventBus = org.greenrobot.eventbus.EventBus
