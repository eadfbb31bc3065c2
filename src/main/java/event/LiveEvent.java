package event;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData for events that services publish. Every value reaches the observers, in the
 * order posted: post and postValue set it at once on the main thread and otherwise hand it to the
 * main thread (MutableLiveData.postValue would keep only the last of several values posted before
 * the main thread runs).
 */
public class LiveEvent<T> extends MutableLiveData<T> {
    public void post(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> setValue(value));
        }
    }

    @Override
    public void postValue(T value) {
        post(value);
    }
}
