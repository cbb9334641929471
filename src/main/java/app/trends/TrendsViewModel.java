package app.trends;

import androidx.lifecycle.O8_2;
import androidx.lifecycle.u30078u30070_2;

import com.garvodex.app.model.TrendsDataInfo;

import java.util.List;

public final class TrendsViewModel extends O8_2 {

    public final u30078u30070_2<List<TrendsDataInfo.ThatDayDTO>> thatDayData = new u30078u30070_2<>();

    public final u30078u30070_2<List<TrendsDataInfo.SevenDaysDTO>> sevenDaysData = new u30078u30070_2<>();

    public final u30078u30070_2 thatDay;

    public final u30078u30070_2 sevenDays;

    public TrendsViewModel() {
        new u30078u30070_2<>();
        // These are the same objects as the typed fields, not copies; updates through either name
        // are seen by both.
        thatDay = thatDayData;
        sevenDays = sevenDaysData;
        new u30078u30070_2<>().〇〇("This is dashboard Fragment");
    }
}
