package profiles

/** The friends screens' name for the app's profile (the Room Profile row). */
typealias Profile = app.profile.Profile
