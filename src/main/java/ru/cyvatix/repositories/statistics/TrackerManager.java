/*
 * Keeps a rolling history of recent searches in a single shared instance and persists it as JSON
 * in a private SharedPreferences file. init() must run first: it stores the Context and reloads
 * the saved list. After that, trackSearch() appends entries, while the status and click methods
 * change the last tracked entry and write the whole list back. A separate static helper writes
 * text gzipped into the cache directory.
 */
package ru.cyvatix.repositories.statistics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.dependencies.CyvatixDependencies;

public class TrackerManager {

	public static final String PREFS_TRACK_SEARCHES = "PREFS_TRACK_SEARCHES";
	public static final String PROPERTY_SEARCHES = "PROPERTY_SEARCHES";

	/**
	 * This caps the history trackSearch() keeps: when the list holds exactly this many entries,
	 * the oldest is dropped before a new one is added.
	 */
	public static final int SEARCHES_HISTORY = 5;
	public static final String FILE_NAME = "technical report.gzip";

	public static volatile TrackerManager instance = new TrackerManager();
	public Context context;

	public List<SearchTrackObject> lastSearches = new ArrayList<SearchTrackObject>();
	public SearchTrackObject lastTrackedSearch;

	public static TrackerManager getInstance() {
		return instance;
	}

	public void init(final Context context) {
		this.context = context;
		initSearchTracker();
	}

	public final void initSearchTracker() {
		final SharedPreferences prefs = getSearchesTrackPrefs(context);
		final String jsonSearches = prefs.getString(PROPERTY_SEARCHES, null);
		// A missing or empty stored value leaves the default empty list in place.
		if (jsonSearches == null || jsonSearches.length() == 0)
			return;

		try {
			final Type type = new TypeToken<LinkedList<SearchTrackObject>>() {
			}.getType();
			final List<SearchTrackObject> restoredSearches = new Gson().fromJson(jsonSearches, type);
			// Gson returns null for a JSON null. A null, empty or unparsable payload keeps the
			// current list, because the exception is swallowed.
			if (restoredSearches != null && restoredSearches.size() != 0)
				lastSearches = restoredSearches;
		} catch (Exception e) {
		}
	}

	public SharedPreferences getSearchesTrackPrefs(Context context) {
		return context.getSharedPreferences(PREFS_TRACK_SEARCHES, Context.MODE_PRIVATE);
	}

	public List<SearchTrackObject> getTrackedSearches() {
		return lastSearches;
	}

	public void trackSearch(SearchParams request) {
		// new search appeared
		lastTrackedSearch = new SearchTrackObject(request);
		// With 5 entries, index 0 (the oldest) is removed and the new entry goes to the end, so
		// the list stays ordered from oldest to newest.
		if (lastSearches.size() == SEARCHES_HISTORY)
			lastSearches.remove(0);
		lastSearches.add(lastTrackedSearch);
	}

	public final void saveLastSearches(final Context context) {
		SharedPreferences prefs = getSearchesTrackPrefs(context);
		// The full list is serialized on every save, and apply() commits the write asynchronously.
		prefs.edit().putString(PROPERTY_SEARCHES, new Gson().toJson(lastSearches)).apply();
	}

	public void setSearchStatusForLastSearch(String status, Context context) {
		// Until trackSearch() runs, status updates are ignored. init() does not restore
		// lastTrackedSearch, so this also holds right after startup.
		if (lastTrackedSearch == null) {
			return;
		}
		lastTrackedSearch.setStatus(status);
		saveLastSearches(context);
	}

	public void trackBuyClick(String proposalId, String gate, Context context) {
		if (lastTrackedSearch == null) {
			return;
		}
		// The click is stamped with the currency that is current at click time, read from the
		// global dependency container.
		lastTrackedSearch.addClick(proposalId, gate, CyvatixDependencies.Companion.get().appPreferences().getCurrency().get());
		saveLastSearches(context);
	}

    public static final String STATUS_CANCELED = "canceled";
    public static final String SEARCH_STATUS_NO_TICKETS = "no results found";
    public static final String SEARCH_STATUS_PARSE_EX = "unable to parse response";

    /**
     * Writes the given text gzipped into a file in the cache directory
     */
    public static void createCachedFile(Context context, String fileName, String technicalReport) throws IOException {
        // An existing file with this name is reused: createNewFile() then returns false, and
        // FileOutputStream truncates the file.
        File cacheFile = new File(context.getCacheDir() + File.separator + fileName);
        cacheFile.createNewFile();

        FileOutputStream fileOutput = new FileOutputStream(cacheFile);

        GZIPOutputStream gzipOS = new GZIPOutputStream(fileOutput);
        OutputStreamWriter out = new OutputStreamWriter(gzipOS, "UTF8");

        out.write(technicalReport);
        out.flush();
        out.close();

        fileOutput.close();
    }

}
