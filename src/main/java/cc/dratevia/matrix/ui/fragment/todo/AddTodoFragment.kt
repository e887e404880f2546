package cc.dratevia.matrix.ui.fragment.todo

/** The demo add-to-do page's types that its binding (FragmentAddtodoBinding) names; no screen shows it. */
class AddTodoFragment {
    /** The page's listener variable; the layout binds none of its actions. */
    interface AddTodoActionListener
}
