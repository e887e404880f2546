package cc.dratevia.matrix.me

/**
 * Until MeFragment.kt compiles (it is still in excluded-sources.txt), the main screen's tab shows an
 * EmptyFragment under this name. Delete this file when MeFragment.kt is brought in.
 */
typealias MeFragment = cc.dratevia.matrix.home.EmptyFragment
