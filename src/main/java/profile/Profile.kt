package profile

/** The sign-in screen's name for the app's profile (the Room Profile row). */
typealias Profile = app.profile.Profile
