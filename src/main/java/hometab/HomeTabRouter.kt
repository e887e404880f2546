package hometab

/** Brings the main screen forward on a tab; OtherStartUp registers the app's implementation. */
interface HomeTabAbility {
    fun navigateToTab(tabIndex: Int, isLoadAnimation: Boolean)
}

/**
 * Switches the main screen to a tab, for the backHome broadcast and the web pages. Does nothing
 * until setAbility is called.
 */
object HomeTabRouter {
    private var ability: HomeTabAbility? = null

    fun setAbility(ability: HomeTabAbility) {
        this.ability = ability
    }

    fun switchTab(tabIndex: Int, isLoadAnimation: Boolean) {
        ability?.navigateToTab(tabIndex, isLoadAnimation)
    }
}
