/*
 * Holds the trends screen's today and seven-days lists as LiveData. Each typed MutableLiveData is
 * also exposed through a raw-typed field that points at the same object, so posting through either
 * field reaches the same observers.
 */
package app.trends;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.garvodex.app.model.TrendsDataInfo;

import java.util.List;

public final class TrendsViewModel extends ViewModel {

    public final MutableLiveData<List<TrendsDataInfo.ThatDayDTO>> thatDayData = new MutableLiveData<>();

    public final MutableLiveData<List<TrendsDataInfo.SevenDaysDTO>> sevenDaysData = new MutableLiveData<>();

    public final MutableLiveData thatDay;

    public final MutableLiveData sevenDays;

    public TrendsViewModel() {
        thatDay = thatDayData;
        sevenDays = sevenDaysData;
    }
}
