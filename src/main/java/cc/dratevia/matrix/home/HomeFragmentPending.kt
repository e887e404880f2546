package cc.dratevia.matrix.home

/**
 * Until HomeFragment.kt compiles (it is still in excluded-sources.txt), the main screen's tab shows an
 * EmptyFragment under this name. Delete this file when HomeFragment.kt is brought in.
 */
typealias HomeFragment = EmptyFragment
