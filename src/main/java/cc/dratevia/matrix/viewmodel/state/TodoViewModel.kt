package cc.dratevia.matrix.viewmodel.state

import cc.dratevia.matrix.data.model.enums.TodoType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class TodoViewModel : BaseViewModel() {
    //标题
    val title = StringObservableField()

    //日期
    val date = StringObservableField()

    //优先级
    val priority = StringObservableField()

    //类型文字
    val typeLabel = StringObservableField(TodoType.TodoType1.content)

    //类型颜色
    val typeColor = IntObservableField(TodoType.TodoType1.color)
}
