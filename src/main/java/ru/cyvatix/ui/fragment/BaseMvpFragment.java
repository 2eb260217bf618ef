/*
 * The fragment acts as its own Mosby view and delegate callback. The delegate keeps the presenter
 * from createPresenter through setPresenter and reads it through getPresenter. getMvpView hands
 * the delegate the fragment itself as the view.
 */
package ru.cyvatix.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegateImpl;

/**
 * {@link BaseFragment} with a Mosby presenter: lifecycle calls are forwarded to the Mosby delegate,
 * always after the superclass call, which attaches the view to the presenter in onViewCreated and
 * detaches it in onDestroyView.
 */
public abstract class BaseMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends BaseFragment
		implements BaseMvpDelegateCallback<V, P>, MvpView {

	/**
	 * Created on first use by getMvpDelegate, so it stays null until a lifecycle call reaches that
	 * getter. Always go through the getter, never the field.
	 */
	protected FragmentMvpDelegate<V, P> mvpDelegate;
	protected P presenter;

	@NonNull
	public abstract P createPresenter();

	@NonNull
	protected FragmentMvpDelegate<V, P> getMvpDelegate() {
		if (mvpDelegate == null) {
			mvpDelegate = new FragmentMvpDelegateImpl<>(this);
		}
		return mvpDelegate;
	}

	@NonNull
	@Override
	public P getPresenter() {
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
		// The cast is unchecked, so a subclass must itself implement V; otherwise the presenter is
		// handed an object of the wrong type.
		return (V) this;
	}

	@Override
	public boolean isRetainInstance() {
		return getRetainInstance();
	}

	@Override
	public boolean shouldInstanceBeRetained() {
		Activity activity = getActivity();
		// The presenter is kept only for a retained fragment whose activity is being recreated for
		// a configuration change. With no activity, for example once the fragment is detached,
		// nothing is retained.
		return activity != null && getRetainInstance() && activity.isChangingConfigurations();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMvpDelegate().onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getMvpDelegate().onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getMvpDelegate().onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(@NonNull Activity activity) {
		super.onAttach(activity);
		getMvpDelegate().onAttach(activity);
	}

	@Override
	public void onStart() {
		super.onStart();
		getMvpDelegate().onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		getMvpDelegate().onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		getMvpDelegate().onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		getMvpDelegate().onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getMvpDelegate().onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getMvpDelegate().onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		getMvpDelegate().onDetach();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Runs after the superclass has written its state, so the delegate adds to the same
		// bundle.
		getMvpDelegate().onSaveInstanceState(outState);
	}
}
