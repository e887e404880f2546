package cc.dratevia.matrix.events

/**
 * Until EventsFragment.kt compiles (it is still in excluded-sources.txt), the main screen's tab shows an
 * EmptyFragment under this name. Delete this file when EventsFragment.kt is brought in.
 */
typealias EventsFragment = cc.dratevia.matrix.home.EmptyFragment
