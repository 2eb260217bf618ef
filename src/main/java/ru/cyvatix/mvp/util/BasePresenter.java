package ru.cyvatix.mvp.util;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the flights presenters: keeps a weak reference to the attached view and a set of Rx
 * subscriptions that are disposed when the view detaches.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    /**
     * Weak so that a presenter which outlives its view does not keep the view in memory.
     */
    private WeakReference<V> viewRef;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * The attached view; callers reach it only between attachView and detachView.
     */
    public V getView() {
        // Null before attachView, after detachView, and once the view has been garbage-collected.
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // clear() rather than dispose(), so subscriptions added after a later attachView are still
        // accepted and not disposed at once.
        disposables.clear();
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    /**
     * Ties the subscription to the view: it is disposed when the view detaches.
     */
    protected void manageSubscription(Disposable disposable) {
        // A subscription added while no view is attached stays active until the next detachView.
        disposables.add(disposable);
    }
}
