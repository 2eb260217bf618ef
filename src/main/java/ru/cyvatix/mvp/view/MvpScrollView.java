package ru.cyvatix.mvp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import android.widget.ScrollView;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.ViewGroupMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.ViewGroupMvpDelegateImpl;

/**
 * ScrollView with a Mosby presenter, the same as Mosby's MvpFrameLayout: the view is
 * attached to the presenter when it is attached to the window and detached when it leaves it.
 */
public abstract class MvpScrollView<V extends MvpView, P extends MvpPresenter<V>> extends ScrollView
        implements BaseMvpDelegateCallback<V, P>, MvpView {

    protected P presenter;
    protected ViewGroupMvpDelegate<V, P> mvpDelegate;

    public MvpScrollView(Context context) {
        super(context);
    }

    public MvpScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvpScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Subclasses may override this to supply another delegate. All lifecycle calls go through this
     * method.
     */
    @NonNull
    protected ViewGroupMvpDelegate<V, P> getMvpDelegate() {
        // Created lazily on first use, so none of the constructors has to set it up.
        if (mvpDelegate == null) {
            mvpDelegate = new ViewGroupMvpDelegateImpl<>(this);
        }
        return mvpDelegate;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super runs first, so the view is in the window before the presenter is attached.
        getMvpDelegate().onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The presenter is detached only after the view has left the window.
        getMvpDelegate().onDetachedFromWindow();
    }

    @NonNull
    public abstract P createPresenter();

    @NonNull
    @Override
    public P getPresenter() {
        // Null until setPresenter has been called, so it must not be read before the view is
        // attached.
        return presenter;
    }

    @Override
    public void setPresenter(@NonNull P presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public V getMvpView() {
        // Assumes the subclass implements V. Otherwise the unchecked cast fails where the view is
        // first used as V.
        return (V) this;
    }

    @Override
    public boolean isRetainInstance() {
        // Always false, because a view-bound presenter is never kept across the view's detachment.
        return false;
    }

    @Override
    public void setRetainInstance(boolean retainingInstance) {
        // A view's presenter lives as long as the view is attached: there is nothing to retain.
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        // Always false, which matches isRetainInstance and the no-op setter above.
        return false;
    }
}
