/*
 * Holds observable state for a web page screen as LiveData: address, two titles, load progress and
 * its maximum, error text, load and page states, status code, back navigation and a loading flag.
 */
package cc.dratevia.base.web.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebViewModel : BaseViewModel() {
    val url = MutableLiveData<String>()
    val title = MutableLiveData<String?>()
    val pageTitle = MutableLiveData<String?>()
    val progress = MutableLiveData<Int?>()
    val maxProgress = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<String?>()
    val loadState = MutableLiveData<Int?>()
    val canGoBack = MutableLiveData<Boolean?>()
    val pageState = MutableLiveData<Int>()
    val statusCode = MutableLiveData<Int?>()
    val loading = MutableLiveData<Boolean?>()
}
