package app.storage

/** Defaults shown for a user before the account's own data is known. */
object UserDefaults {
    fun defaultAvatar(): String = "https://avatar.example/users/default_avatar.jpg"
}
