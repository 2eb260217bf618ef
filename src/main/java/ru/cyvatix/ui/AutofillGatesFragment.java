/*
 * Shows a list of autofill entries loaded from an injected service, sorted by name, and opens the
 * browser for the URL the user picks. The instance is retained, so after the view is recreated the
 * list already loaded is reused instead of being fetched again. The view lifecycle registers the
 * fragment on the event bus in onCreateView and unregisters it in onDestroyView, where the pending
 * load is also disposed. A load shows the progress bar, and a successful result swaps it for the
 * list.
 */
package ru.cyvatix.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import ru.cyvatix.BusProvider;
import ru.cyvatix.api.autofill.AutofillApi;
import ru.cyvatix.api.autofill.AutofillData;
import ru.cyvatix.base.R;
import ru.cyvatix.screen.browser.BrowserActivity;
import ru.cyvatix.screen.dev_settings.view.AutofillAdapter;
import ru.cyvatix.ui.fragment.BaseFragment;

public class AutofillGatesFragment extends BaseFragment implements AutofillAdapter.AutofillClickListener {
	public final BusProvider eventBus = BusProvider.getInstance();

	public RecyclerView recyclerView;
	public ProgressBar progressBar;
	public List<AutofillData> autofillDataList;
	@Nullable
	public Disposable disposable;

	@Inject
	public AutofillApi.Service autofillService;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appComponent().inject(this);
		// Retaining the instance keeps autofillDataList across configuration changes;
		// onViewCreated relies on this.
		setRetainInstance(true);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Paired with the unregister call in onDestroyView, so each view creation registers once.
		eventBus.register(this);
		ViewGroup fragmentView = (ViewGroup) inflater.inflate(R.layout.fragment_autofill, container, false);
		getActivity().setTitle("Autofill");

		recyclerView = (RecyclerView) fragmentView.findViewById(R.id.rv_list);
		progressBar = (ProgressBar) fragmentView.findViewById(R.id.progress_bar);

		setUpRecyclerView();

		return fragmentView;
	}

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A null list means no load has finished yet; otherwise the kept list is bound to the new
		// RecyclerView.
		if (autofillDataList == null) {
			loadAutofillData();
		} else {
			setUpAdapter();
		}
	}

	@Override
	public void onDestroyView() {
		eventBus.unregister(this);
		if (disposable != null) {
			disposable.dispose();
		}
		super.onDestroyView();
	}

	public final void setUpRecyclerView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
	}

	public final void loadAutofillData() {
		progressBar.setVisibility(View.VISIBLE);
		recyclerView.setVisibility(View.GONE);

		// Sorting happens in doOnSuccess, before the result moves to the main thread, so the list
		// handed to the adapter is already ordered.
		disposable = autofillService.loadDeeplinks()
				.doOnSuccess(list -> Collections.sort(list, nameComparator))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::handleAutofillDataLoaded, throwable -> {
				});
	}

	public final void handleAutofillDataLoaded(List<AutofillData> autofillData) {
		progressBar.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);
		this.autofillDataList = autofillData;
		setUpAdapter();
	}

	public final void setUpAdapter() {
		AutofillAdapter adapter = new AutofillAdapter(autofillDataList, this);
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
	}

	@Override
	public void onAutofillSelect(AutofillData data) {
		List<String> urls = data.getUrls();
		// A null or empty URL list does nothing; one URL opens at once, and several URLs show a
		// picker dialog first.
		if (urls != null && !urls.isEmpty()) {
			if (urls.size() == 1) {
				openBrowser(data.getUrls().get(0), data.getName(), data.getId());
			} else {
				new AlertDialog.Builder(getActivity())
						.setTitle("URL")
						.setItems(createSequense(urls), (dialogInterface, i) ->
								openBrowser(data.getUrls().get(i), data.getName(), data.getId()))
						.show();
			}
		}
	}

	public final void openBrowser(String url, String name, String id) {
		if (!url.startsWith("http://") && !url.startsWith("https://")) {
			url = "http://" + url;
		}
		BrowserActivity.Companion.createDevPurchaseBrowser(getActivity(), Uri.parse(url).toString(), name, id);
	}

	public final CharSequence[] createSequense(List<String> urls) {
		int urlsCount = urls.size();
		CharSequence[] items = new CharSequence[urlsCount];
		for (int i = 0; i < urlsCount; i++) {
			items[i] = urls.get(i);
		}
		return items;
	}

	/**
	 * Compares names after upper-casing with the default locale, so the order ignores case.
	 */
	public final Comparator<AutofillData> nameComparator =
			(lhs, rhs) -> lhs.getName().toUpperCase().compareTo(rhs.getName().toUpperCase());
}
