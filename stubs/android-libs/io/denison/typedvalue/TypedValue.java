// Stand-in for the io.denison.typedvalue library, which no registry serves; it holds only the members
// the app calls.
// Java, so that Kotlin callers can use both isSet() and the isSet property form.
package io.denison.typedvalue;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

/**
 * One value of type T stored under {@link #key} in a {@link KeyValueDelegate}; an unset value reads
 * as {@link #defaultValue}.
 */
public abstract class TypedValue<T> {

    protected final KeyValueDelegate delegate;
    public final String key;
    protected final T defaultValue;

    public TypedValue(@NonNull KeyValueDelegate delegate, @NonNull String key, T defaultValue) {
        this.delegate = delegate;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public abstract T get();

    public abstract void set(T value);

    /** Kotlin's {@code value %= x}: stores x. */
    public void remAssign(T value) {
        set(value);
    }

    /** The stored value as the Kotlin property {@code data}. */
    public T getData() {
        return get();
    }

    public void setData(T value) {
        set(value);
    }

    /** Removes the stored value, so that it reads as the default again. */
    public void remove() {
        delegate.remove(key);
    }

    /** Whether a value is stored under the key. */
    public boolean isSet() {
        return delegate.contains(key);
    }

    /**
     * Emits the current value on subscription, then the value again each time the delegate reports
     * a change of this key.
     */
    @NonNull
    public Observable<T> asObservable() {
        return delegate.keyChanges()
                .filter(key::equals)
                .map(changedKey -> get())
                .startWith(Observable.fromCallable(this::get));
    }
}
