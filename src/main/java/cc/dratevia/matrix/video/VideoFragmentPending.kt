package cc.dratevia.matrix.video

/**
 * Until VideoFragment.kt compiles (it is still in excluded-sources.txt), the main screen's tab shows an
 * EmptyFragment under this name. Delete this file when VideoFragment.kt is brought in.
 */
typealias VideoFragment = cc.dratevia.matrix.home.EmptyFragment
