/*
 * Base for Google Maps fragments that use a Mosby MVP presenter. Each lifecycle callback runs the
 * superclass step first and then forwards to a FragmentMvpDelegate, which is created lazily and
 * drives the presenter. Exceptions from most superclass lifecycle steps are caught and answered
 * with onConfigurationChanged(null). The delegate is still called afterwards. Subclasses supply
 * createPresenter and must themselves implement V, because getMvpView casts this. The fragment
 * also sets up the toolbar and adds error overlays to the map container.
 */
package ru.cyvatix.ui.fragment;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.google.android.gms.maps.SupportMapFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegateImpl;

import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.common.OverlayListener;
import ru.cyvatix.ui.BaseDialogFragment;
import ru.cyvatix.ui.MapErrorFragment;
import ru.cyvatix.ui.PriceMapAlertFragment;
import ru.cyvatix.ui.activity.BaseActivity;
import ru.cyvatix.ui.toolbar.AsToolbar;
import ru.cyvatix.utils.AndroidUtils;
import ru.cyvatix.utils.BackPressable;
import ru.cyvatix.utils.Hacks;

public abstract class BaseMapMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends SupportMapFragment
		implements BackPressable, BaseMvpDelegateCallback<V, P>, MvpView, OverlayListener {

	/**
	 * Both alert overlays are added under this one tag.
	 */
	public static final String ALERT_FRAGMENT = "alert closedFragment";
	public FragmentMvpDelegate<V, P> mvpDelegate;
	public P presenter;

	public AsToolbar toolbar;

	/**
	 * Like the other form-factor checks, this assumes the host activity is a BaseActivity and the
	 * fragment is attached.
	 */
	public boolean isPhone() {
		return getBaseActivity().isPhone();
	}

	public boolean isTablet() {
		return getBaseActivity().isTablet();
	}

	public boolean isLandscapeTablet() {
		return getBaseActivity().isLandscapeTablet();
	}

	@Nullable
	public Application getApplication() {
		// Returns null while the fragment is detached, which canShowMap then passes on to
		// AndroidUtils.
		if (getActivity() == null)
			return null;
		return getActivity().getApplication();
	}

	public boolean canShowMap() {
		return AndroidUtils.canShowMap(getApplication());
	}

	public BaseActivity getBaseActivity() {
		return (BaseActivity) getActivity();
	}

	@Override
	@NonNull
	public P getPresenter() {
		return presenter;
	}


	@Override
	public void setPresenter(@NonNull P value) {
		presenter = value;
	}

	@Override
	public boolean isRetainInstance() {
		return getRetainInstance();
	}

	/**
	 * Retains the presenter only when setRetainInstance(true) was used and the activity is being
	 * recreated for a configuration change. Returns false with no activity attached.
	 */
	@Override
	public boolean shouldInstanceBeRetained() {
		final Activity activity = getActivity();
		if (activity == null) return false;

		final boolean changingConfig = activity.isChangingConfigurations();
		return getRetainInstance() && changingConfig;
	}

	public void createDialogFragment(BaseDialogFragment dialogFragment) {
		getBaseActivity().getDialogDelegate().createDialog(dialogFragment);
	}

	@NonNull
	public FragmentMvpDelegate<V, P> getMvpDelegate() {
		// Built once and reused, so every lifecycle forward reaches the same delegate and
		// presenter.
		if (mvpDelegate == null) {
			mvpDelegate = new FragmentMvpDelegateImpl<>(this);
		}

		return mvpDelegate;
	}

	@NonNull
	abstract public P createPresenter();

	@NonNull
	@Override
	public V getMvpView() {
		// This cast is unchecked and a wrong type fails only where V is used, so a subclass must
		// implement V itself.
		return (V) this;
	}

	/**
	 * By default simply returns false if this fragment has not overridden {@link #onBackPressed()}
	 */
	@Override
	public boolean onBackPressed() {
		return false;
	}

	/**
	 * Adds the overlay into the R.id.map container each time it is called; repeated calls stack
	 * more fragments under the same tag.
	 */
	public void showMapErrorFragment() {
		getFragmentManager()
				.beginTransaction()
				.add(R.id.map, new MapErrorFragment(), ALERT_FRAGMENT)
				.commit();
	}

	public void showNoMapsFragment() {
		getFragmentManager()
				.beginTransaction()
				.add(R.id.map, new PriceMapAlertFragment(), ALERT_FRAGMENT)
				.commit();
	}

	public AppComponent appComponent() {
		return AppComponent.Companion.get();
	}

	public void setTitle(String title) {
		// Requires an attached activity; getActivity() is dereferenced without a check.
		getActivity().setTitle(title);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMvpDelegate().onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getMvpDelegate().onViewCreated(view, savedInstanceState);
		// Runs after the delegate so the presenter already sees the view. A missing toolbar does
		// not stop the presenter from attaching.
		setUpToolbar(view);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		getMvpDelegate().onAttach(activity);
	}

	@Override
	public void onResume() {
		// A failing super.onResume is swallowed, and the presenter delegate is still resumed
		// afterwards.
		try {
			super.onResume();
		} catch (Exception e) {
			onConfigurationChanged(null);
		}
		Hacks.getJarCache();
		Hacks.applyJarUrlHack();
		getMvpDelegate().onResume();
	}

	@Override
	public void onStart() {
		try {
			super.onStart();
		} catch (Exception e) {
			onConfigurationChanged(null);
		}
		getMvpDelegate().onStart();
	}

	@Override
	public void onPause() {
		try {
			super.onPause();
		} catch (Exception e) {
			onConfigurationChanged(null);
		}
		getMvpDelegate().onPause();
	}

	@Override
	public void onStop() {
		try {
			super.onStop();
		} catch (Exception e) {
			onConfigurationChanged(null);
		}
		getMvpDelegate().onStop();
	}

	@Override
	public void onDestroyView() {
		try {
			super.onDestroyView();
		} catch (Exception e) {
			onConfigurationChanged(null);
		}
		getMvpDelegate().onDestroyView();
	}

	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
		} catch (Exception e) {
			onConfigurationChanged(null);
		}
		getMvpDelegate().onDestroy();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getMvpDelegate().onActivityCreated(savedInstanceState);
	}

	@Override
	public void onDetach() {
		try {
			super.onDetach();
		} catch (Exception e) {
			onConfigurationChanged(null);
		}

		getMvpDelegate().onDetach();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// A fixed key/value pair goes in before super and the delegate write theirs, so the saved
		// bundle always holds at least this entry.
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
		getMvpDelegate().onSaveInstanceState(outState);
	}

	public void setUpToolbar(final View view) {
		// Layouts without an R.id.toolbar leave the field null and skip action-bar setup. When
		// present, the toolbar becomes the activity's action bar with its title hidden.
		toolbar = (AsToolbar) view.findViewById(R.id.toolbar);
		if (toolbar != null) {
			getBaseActivity().setSupportActionBar(toolbar);
			final ActionBar supportActionBar = getBaseActivity().getSupportActionBar();
			if (supportActionBar != null) {
				supportActionBar.setDisplayShowTitleEnabled(false);
			}
		}
	}

	/**
	 * Empty by default; subclasses override these to react to overlays opening and closing.
	 */
	@Override
	public void onOverlayOpened() {
	}

	@Override
	public void onOverlayClosed() {
	}


}
