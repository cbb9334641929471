/*
 * Holds two LiveData holders for the record screen. Each is also exposed under a raw-typed field
 * that refers to the same object.
 */
package records;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class RecordViewModel extends ViewModel {
    public final MutableLiveData<Object> resultData = new MutableLiveData<>();
    public final MutableLiveData<Object> messageData = new MutableLiveData<>();
    public final MutableLiveData result = resultData;
    public final MutableLiveData message = messageData;
}
