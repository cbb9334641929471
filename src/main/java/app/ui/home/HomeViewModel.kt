package app.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvodex.app.model.HomeDataInfo

/**
 * Holds the home screen's data: the latest reading and the average.
 */
class HomeViewModel : ViewModel() {
    val homeData = MutableLiveData<HomeDataInfo?>()
}
