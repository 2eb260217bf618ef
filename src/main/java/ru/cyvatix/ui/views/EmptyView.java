/*
 * Shows a placeholder panel and cross-fades it against another view; setType fills its title,
 * text, button and extra text according to one of the TYPE_ constants. Each constructor inflates
 * the layout and wires the button through setupViews, so setType must come after construction. For
 * TYPE_HISTORY, setType picks a random code and looks up a city name in the background, and
 * setHistoryButton then writes that name into the button and content. Button clicks post an
 * EmptyViewButtonClickedEvent on the shared bus carrying historyButtonIata. showEmptyView and
 * hideEmptyView share one crossFadeAnimator, so starting either one cancels the other's fade.
 */
package ru.cyvatix.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;

import ru.cyvatix.BusProvider;
import ru.cyvatix.base.R;
import ru.cyvatix.dependencies.CyvatixDependencies;
import ru.cyvatix.otto_events.EmptyViewButtonClickedEvent;
import ru.cyvatix.utils.Hacks;

import timber.log.Timber;

@SuppressWarnings("UnusedDeclaration")
public class EmptyView extends FrameLayout {

	/**
	 * Bus that button clicks post to; each constructor fetches it.
	 */
	public final BusProvider eventBus;

	public static final int TYPE_HISTORY = 0;
	public static final int TYPE_TICKET_SUBSCRIPTIONS = 1;
	public static final int TYPE_SUBSCRIPTIONS = 2;
	public static final int TYPE_FLIGHTSTATS = 3;
	public static final int TYPE_RESULTS = 4;
	public static final int TYPE_COUNTRY_CITIES = 5;

	/**
	 * Candidate codes for TYPE_HISTORY; the one chosen becomes both the click payload and the city
	 * that is looked up for the button text.
	 */
	public final String[] posibleIatas = {"PAR", "MIL", "ROM", "BUD", "BKK", "NYC", "MUC", "LON", "IST"};
	/**
	 * Only chooseRandomIata sets this, so for types other than TYPE_HISTORY it stays null unless
	 * assigned from outside, and clicks then pass null.
	 */
	public String historyButtonIata;

	public TextView tvTitle;
	public TextView tvContent;
    public TextView tvAdditionalInfo;
	public Button button;
	/**
	 * -1 matches no TYPE_ constant, so until setType runs a click posts nothing.
	 */
	public int type = -1;
	/**
	 * Last cross-fade started by showEmptyView or hideEmptyView; null until either has run.
	 */
	public AnimatorSet crossFadeAnimator;

	public EmptyView(Context context) {
		super(context);
		eventBus = BusProvider.getInstance();
		setupViews();
	}

	public EmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		eventBus = BusProvider.getInstance();
		setupViews();
	}

	public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		eventBus = BusProvider.getInstance();
		setupViews();
	}

	public final void setupViews() {
		View.inflate(getContext(), R.layout.empty_fragment_template, this);
		tvTitle = (TextView) findViewById(R.id.tv_empty_fragment_template_title);
		tvContent = (TextView) findViewById(R.id.tv_empty_fragment_template_content);
		tvAdditionalInfo = (TextView) findViewById(R.id.tv_empty_fragment_additional_info);
		button = (Button) findViewById(R.id.btn_empty_fragment_template);
		// The double-click guard runs first, so a rapid second tap is dropped before any event is
		// posted.
		button.setOnClickListener(v -> {
			if (Hacks.needToPreventDoubleClick()) return;

			// Only history, subscriptions, ticket subscriptions and country cities post an event;
			// TYPE_FLIGHTSTATS, TYPE_RESULTS and unknown values reach default and do nothing.
			switch (type) {
				case TYPE_SUBSCRIPTIONS:
					eventBus.post(new EmptyViewButtonClickedEvent(historyButtonIata));
					break;
				case TYPE_TICKET_SUBSCRIPTIONS:
					eventBus.post(new EmptyViewButtonClickedEvent(historyButtonIata));
					break;
				case TYPE_HISTORY:
					eventBus.post(new EmptyViewButtonClickedEvent(historyButtonIata));
					break;
				case TYPE_COUNTRY_CITIES:
					eventBus.post(new EmptyViewButtonClickedEvent(historyButtonIata));
				default:
					break;
			}
		});
	}

	/**
	 * An unknown type only stores the value. Views set GONE here are never made visible again by
	 * later calls, except the button under TYPE_RESULTS and TYPE_COUNTRY_CITIES, so switching
	 * types can leave parts hidden.
	 */
	public void setType(int type) {
		this.type = type;

		switch (type) {
			case TYPE_SUBSCRIPTIONS:
				tvTitle.setText(R.string.favorites_empty_view_title);
				tvContent.setText(R.string.favorites_empty_view_text);
				button.setText(R.string.favorites_empty_view_btn_start_searching);
                tvAdditionalInfo.setText(R.string.favorites_empty_view_additional_text);
				break;
			case TYPE_FLIGHTSTATS:
				tvTitle.setText(R.string.fstats_empty_view_title);
				tvContent.setVisibility(GONE);
				button.setVisibility(GONE);
                tvAdditionalInfo.setVisibility(GONE);
				break;
			case TYPE_TICKET_SUBSCRIPTIONS:
				tvTitle.setText(R.string.favorites_title_no_favorites);
				tvContent.setText(R.string.favorites_label_no_favorites_text);
				button.setText(R.string.favorites_btn_start_search);
                tvAdditionalInfo.setVisibility(GONE);
				break;
			case TYPE_RESULTS:
				tvTitle.setText(R.string.results_empty_view_title);
				tvContent.setVisibility(GONE);
				button.setVisibility(VISIBLE);
				button.setText(R.string.results_empty_view_btn_search);
                tvAdditionalInfo.setVisibility(GONE);
				break;
			case TYPE_HISTORY:
				tvTitle.setText(R.string.history_empty_view_title);
                tvAdditionalInfo.setVisibility(GONE);

				// Must come before the lookup, because the lookup reads historyButtonIata.
				chooseRandomIata();

				EmptyView view = this;
				// The lookup runs on the io scheduler and delivers on the main thread, because
				// setHistoryButton touches views; an error is only logged and leaves the button
				// and content text unchanged.
				CyvatixDependencies.Companion.get().placesRepository().getCityNameForIata(historyButtonIata)
                        .subscribeOn( Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setHistoryButton, Timber::e);
				break;
			case TYPE_COUNTRY_CITIES:
				tvTitle.setText(R.string.empty_view_country_cities_title);
				tvContent.setText(R.string.empty_view_country_cities_text);
				button.setVisibility(VISIBLE);
				button.setText(R.string.empty_view_country_cities_button);
                tvAdditionalInfo.setVisibility(GONE);
				break;
		}
	}

	/**
	 * Builds the text as base, space, city and period, and colours only the city: for base "Try"
	 * and city "Paris" the string is "Try Paris." (10 chars), and the span runs from 4 to 9,
	 * covering exactly "Paris".
	 */
	private void setHistoryButton(String cityName) {
		button.setText(getResources().getString(R.string.history_empty_view_btn_search) + " " + cityName);
		String emptyViewTextString = getResources().getString(R.string.history_empty_view_text) + " " + cityName + ".";
		SpannableString emptyViewTextSpannableString = new SpannableString(emptyViewTextString);
		ForegroundColorSpan brandPrimaryColor = new ForegroundColorSpan(getResources().getColor(R.color.brand_primary_500));
		emptyViewTextSpannableString.setSpan(brandPrimaryColor, getResources().getString(R.string.history_empty_view_text).length() + 1, emptyViewTextString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvContent.setText(emptyViewTextSpannableString);
	}

	public final void chooseRandomIata() {
		// nextInt(length) gives 0 to length-1, so any of the nine codes can be picked and the
		// index is always in range.
		int index = new Random().nextInt(posibleIatas.length);
		historyButtonIata = posibleIatas[index];
	}

	public void showEmptyView(final View hideView) {
		// Cancelling a running set also fires its onAnimationEnd, so the previous run's GONE
		// listener takes effect before the state check below.
		if (crossFadeAnimator != null) {
			if (crossFadeAnimator.isRunning()) {
				crossFadeAnimator.cancel();
			}
		}

		// If the view is already fully shown, this returns without touching hideView; otherwise it
		// restarts from transparent, which also covers a fade cut short by the cancel above.
		if (getAlpha() == 1 && getVisibility() == VISIBLE) {
			return;
		} else {
			setAlpha(0);
			setVisibility(VISIBLE);
		}

		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1);
		ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(hideView, View.ALPHA, 0);
		objectAnimator.setDuration(200);
		hideAnimator.setDuration(200);
		crossFadeAnimator = new AnimatorSet();
		crossFadeAnimator.playTogether(objectAnimator, hideAnimator);

		// hideView turns GONE only when the fade ends or is cancelled, so it keeps its layout
		// space during the 200 ms.
		crossFadeAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				hideView.setVisibility(View.GONE);
			}
		});
		crossFadeAnimator.start();
	}

	/**
	 * Mirrors showEmptyView with the roles swapped: the early return tests showView, and this
	 * view, not the argument, turns GONE at the end.
	 */
	public void hideEmptyView(final View showView) {
		if (crossFadeAnimator != null) {
			if (crossFadeAnimator.isRunning()) {
				crossFadeAnimator.cancel();
			}
		}

		if (showView.getAlpha() == 1 && showView.getVisibility() == VISIBLE) {
			return;
		} else {
			showView.setAlpha(0);
			showView.setVisibility(VISIBLE);
		}

		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(showView, View.ALPHA, 1);
		ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0);

		objectAnimator.setDuration(200);
		hideAnimator.setDuration(200);
		crossFadeAnimator = new AnimatorSet();
		crossFadeAnimator.playTogether(objectAnimator, hideAnimator);

		crossFadeAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				setVisibility(View.GONE);
			}
		});
		crossFadeAnimator.start();
	}

	public String getHistoryButtonIata() {
		return historyButtonIata;
	}


}
