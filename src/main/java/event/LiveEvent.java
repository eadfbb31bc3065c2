package event;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A MutableLiveData for events that services publish. post, postValue and setValue take a value
 * from any thread: on the main thread it is set at once, otherwise it is handed to the main thread
 * (MutableLiveData.postValue would keep only the last of several values posted before the main
 * thread runs). Active observers hear each value in the order posted; an observer whose screen is
 * stopped gets only the last one when it comes back. An observer hears only the events posted
 * after it started observing, not the last event of an earlier screen.
 */
public class LiveEvent<T> extends MutableLiveData<T> {
    private int version;

    public void post(T value) {
        setValue(value);
    }

    @Override
    public void postValue(T value) {
        post(value);
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> setValue(value));
            return;
        }
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        int since = version;
        super.observe(owner, value -> {
            if (version > since) {
                observer.onChanged(value);
            }
        });
    }
}
