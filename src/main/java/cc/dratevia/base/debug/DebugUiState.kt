/*
 * Mutable UI state carrying an optional web URL, null until assigned.
 */
package cc.dratevia.base.debug

data class DebugUiState(var webUrl: String? = null)
