package event;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A MutableLiveData for events that services publish. Every value reaches the observers, in the
 * order posted: post and postValue set it at once on the main thread and otherwise hand it to the
 * main thread (MutableLiveData.postValue would keep only the last of several values posted before
 * the main thread runs). An observer hears only the events posted after it started observing, not
 * the last event of an earlier screen.
 */
public class LiveEvent<T> extends MutableLiveData<T> {
    private int version;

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

    @Override
    public void setValue(T value) {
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
