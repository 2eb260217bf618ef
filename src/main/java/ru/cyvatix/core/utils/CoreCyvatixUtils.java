/*
 * Static helpers that gather app, device and network facts for the Android app. They build the
 * client info sent with requests, keep a cached install time, run package-manager lookups and
 * connectivity checks, and convert per-gate prices using each gate's currency code. appName is
 * shared static state: it stays null until initApplicationName runs, and getApplicationName only
 * reads it. The install time is kept in the package-named SharedPreferences that getPreferences
 * returns.
 */
package ru.cyvatix.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.clientinfo.ClientInfo;
import ru.cyvatix.core.http.exception.ApiException;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.locale.LocaleUtil;
import ru.cyvatix.core.search.object.GateData;

import timber.log.Timber;

public class CoreCyvatixUtils {

	/**
	 * Used as the client-info app value for builds that are neither cyvatix nor ixdelia, and as
	 * appName when isSDK is true.
	 */
	public static final String SDK_APP_NAME = "sdk";
	/**
	 * Static and unset until initApplicationName assigns it, so getApplicationName returns null
	 * before that call.
	 */
	public static String appName;

	/**
	 * Fills the client info sent with requests; the app name is cyvatix, ixdelia, or sdk, in
	 * that order of precedence.
	 */
	public static ClientInfo.Builder createClientInfoBuilder(Context context) {
		ClientInfo.Builder builder = new ClientInfo.Builder();
		if (CoreDefined.INSTANCE.isCyvatix(context)) {
			builder.app("cyvatix");
		} else if (CoreDefined.INSTANCE.isIxdeLia(context)) {
			builder.app("ixdelia");
		} else {
			builder.app(SDK_APP_NAME);
		}

		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		// The version lookup throws RuntimeException when the package manager cannot find this
		// package, so the exception propagates instead of the builder being returned with a
		// missing version.
		builder.appVersion(getAppVersionName(context))
			.marker(new UserIdentificationPrefs(context).getMarker())
			.osVersion(Build.VERSION.RELEASE)
			.os("android")
			.mobileCountryCode(TelephonyUtils.getMcc(telephonyManager))
			.mobileNetworkCode(TelephonyUtils.getMnc(telephonyManager))
			.resolution(DeviceInfoUtils.INSTANCE.getResolution(context))
			.packageName(getAppPackageName(context))
			.host(CoreDefined.INSTANCE.getHost(context))
			.locale(LocaleUtil.INSTANCE.getServerSupportedLocale());

		if (DeviceInfoUtils.INSTANCE.isTablet(context)) {
			builder.platform("tablet");
		} else {
			builder.platform("phone");
		}

		return builder;
	}

	/**
	 * A null context gives 0 without touching prefs. A stored value of 0 means no date has been
	 * recorded yet. In that case the APK file's lastModified time from sourceDir is used, with the
	 * current time as the fallback on any exception, and the result is saved so later calls read
	 * it from prefs.
	 */
	public static Long getAppInstallDate(Context context) {
		if (context == null) {
			return 0L;
		}
		long installationDate = getPreferences(context).getLong("INSTALLATION_DATE", 0);
		if (installationDate == 0) {
			try {
				String sourcedir = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).sourceDir;
				installationDate = new File(sourcedir).lastModified();
				Timber.tag("as_debug").d("getting install date: %s", installationDate);
			} catch (Exception e) {
				Timber.tag("as_debug").d("cannot get install date, get current: %s", installationDate);
				installationDate = System.currentTimeMillis();
			}
			// commit() writes synchronously, so the value is persisted before returning. A stored
			// 0, which File.lastModified gives for a missing file, makes the next call repeat the
			// lookup.
			getPreferences(context)
				.edit()
				.putLong("INSTALLATION_DATE", installationDate)
				.commit();
		} else {
			Timber.tag("as_debug").d("get install date from prefs: %s", installationDate);
		}
		return installationDate;
	}

	public static String getAppPackageName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	public static String getAppVersionName(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	public static String getApplicationName() {
		return appName;
	}

	/**
	 * Only gates listed in priceByGate are converted. Each gate's currency comes from the first
	 * entry in gates with the same id, and a gate with no such entry aborts the whole call with
	 * ApiException. An empty priceByGate returns an empty map.
	 */
	public static Map<String, Double> getGatesPricesInDefaultCurrency(List<GateData> gates,
																	  Map<String, Double> currencies,
																	  Map<String, Double> priceByGate) throws ApiException {
		Map<String, Double> arrayMap = new HashMap<>();
		for (String gateId : priceByGate.keySet()) {
			String currency = null;
			for (GateData gateData : gates) {
				if (gateData.getId().equals(gateId)) {
					currency = gateData.getCurrencyCode();
					break;
				}
			}
			if (currency == null) {
				throw new ApiException();
			}
			// RUB is matched case-insensitively and its price is copied without rounding. Only
			// converted prices are rounded.
			if (currency.equalsIgnoreCase("RUB")) {
				arrayMap.put(gateId, priceByGate.get(gateId));
			} else {
				// The price is multiplied by the rate for that currency and rounded to a whole
				// number. For example, 10.5 at rate 3.2 gives 33.6, stored as 34.0.
				double newNumber = priceByGate.get(gateId) * currencies.get(currency);
				long result = Math.round(newNumber);
				arrayMap.put(gateId, (double) result);
			}
		}

		return arrayMap;
	}

	/**
	 * The file is named after the package and opened in private mode. getAppInstallDate reads and
	 * writes its INSTALLATION_DATE key through this method.
	 */
	public static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	/**
	 * SDK builds get the fixed name. Other builds resolve the application's label resource. The
	 * result is both cached in appName and returned.
	 */
	public static String initApplicationName(Context context) {
		if (CoreDefined.INSTANCE.isSDK(context)) {
			appName = SDK_APP_NAME;
		} else {
			appName = context.getString(context.getApplicationInfo().labelRes);
		}
		return appName;
	}

	/**
	 * Presence is decided purely by whether the lookup succeeds: NameNotFoundException means the
	 * package is not installed.
	 */
	public static boolean isApplicationInstalled(PackageManager pm, String applicationPackageName) {
		try {
			pm.getApplicationInfo(applicationPackageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}

	/**
	 * No active network gives false. Otherwise a network that is still connecting already counts
	 * as online.
	 */
	public static boolean isOnline(Context context) {
		ConnectivityManager cm =
			(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}
}
