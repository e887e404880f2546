/*
 * Two fragment navigation helpers that share no state. One reads the navigator's private
 * back-stack deque by reflection. The other removes a single fragment in its own committed
 * transaction.
 */
package cc.dratevia.base.app.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.FragmentNavigator
import java.lang.reflect.Field
import java.util.ArrayDeque

/**
 * 获取FragmentNavigator 的 返回栈信息。（反射方式）
 * */
fun FragmentNavigator.getBackStack(): ArrayDeque<Int>? {
    var backStack: ArrayDeque<Int>? = null
    try {
        val mBackStack: Field
        // Looks the field up by name. If it is missing or cannot be read, the exception is printed
        // and null is returned, so callers must handle null.
        mBackStack =
            androidx.navigation.fragment.FragmentNavigator::class.java.getDeclaredField("mBackStack")
        mBackStack.isAccessible = true
        backStack = mBackStack[this] as ArrayDeque<Int>
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    }
    return backStack
}


/**
 * 删除单个fragment
 */
fun FragmentManager.removeFragment(fragment: Fragment?) {
    if (fragment != null) {
        beginTransaction().run {
            remove(fragment)
            commit()
        }
    }
}
