/*
 * Declares a class with no members in the widget package.
 */
package cc.dratevia.base.widget

class WidgetConstants {
}
