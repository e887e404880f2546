/*
 * View model for the debug screen; InfoActivity binds it to its layout and posts a DebugUiState
 * into uiState.
 */
package cc.dratevia.base.debug.viewmodel

import androidx.lifecycle.MutableLiveData
import cc.dratevia.base.debug.DebugUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class DebugViewModel : BaseViewModel() {

    private var observableText: StringObservableField = StringObservableField()

    val uiState = MutableLiveData<DebugUiState>()
}
