/*
 * Receives Firebase push messages and turns subscription price updates into grouped system
 * notifications. `onCreate` builds the DI component and injects fields before any message arrives.
 * `onMessageReceived` stores the payload in the shared `data` field, which every helper reads
 * through `getStringParam`, so `data` must be set before them. `processNotification` checks type,
 * id and an optional address, sends marketing pushes to their own handler, and otherwise refreshes
 * subscriptions and currency rates. It then writes new prices to the local database and posts a
 * notification that merges earlier messages for the same direction subscription. `onNewToken`
 * refreshes profile data and passes the token to AppsFlyer.
 */
package ru.cyvatix.pushes;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import cyvatix.common.statistics.appsflyer.AppsFlyer;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import ru.cyvatix.api.ImageUrlProvider;
import ru.cyvatix.base.R;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.db.exception.DatabaseException;
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel;
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData;
import ru.cyvatix.dependencies.CyvatixDependencies;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.firebase.AsNotificationChannel;
import ru.cyvatix.firebase.FirebaseRepository;
import ru.cyvatix.firebase.SubscriptionChannel;
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface;
import ru.cyvatix.firebase.objects.GroupNotificationBody;
import ru.cyvatix.firebase.objects.Price;
import ru.cyvatix.firebase.objects.SubscriptionNotificationBody;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.screen.profile.ProfileDataUpdater;
import ru.cyvatix.statistics.ExploreStatistics;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;
import ru.cyvatix.ui.activity.MainActivity;
import ru.cyvatix.utils.AppBuildInfo;
import ru.cyvatix.utils.NotificationUtils;

import timber.log.Timber;

public class CyvatixFirebaseMessagingService extends FirebaseMessagingService {

	@Inject
	public SharedPreferences preferences;
	@Inject
	public AppsFlyer appsFlyer;
	@Inject
	public SubscriptionsUpdateRepository subscriptionsUpdateRepository;
	@Inject
	public CommonSubscriptionsRepository commonSubscriptionsRepository;
	@Inject
	public FirebaseInstanceIdInterface firebaseInstanceId;
	@Inject
	public FirebaseRepository firebaseRepository;
	@Inject
	public CurrencyRatesRepository currencyRatesRepository;
	@Inject
	public SubscriptionsDBHandler subscriptionsDBHandler;
	@Inject
	public SettingsRepository settingsRepository;
	@Inject
	public ExploreStatistics exploreStatistics;
	@Inject
	public AppBuildInfo buildInfo;
	@Inject
	public ProfileDataUpdater profileDataUpdater;
	@Inject
	public MarketingPushHandler marketingPushHandler;

	/**
	 * Set in `onCreate` and cleared in `onDestroy`.
	 */
	public MessagingComponent component;
	/**
	 * Payload of the message being handled; each new message overwrites it.
	 */
	public Map<String, String> data;
	/**
	 * Created only in `processNotification`; the JSON-parsing helpers below need it set there
	 * first.
	 */
	public Gson gson;

	@Override
	public void onCreate() {
		super.onCreate();
		// Must come before `inject`, which uses the component it creates.
		createComponent();
		component.inject(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createNotificationChannels();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		component = null;
	}

	@Override
	public void onMessageReceived(@NonNull RemoteMessage message) {
		data = message.getData();
		Timber.d("Received message from: " + message.getFrom() + ", data: " + message.getData());
		// A null payload ends handling with nothing recorded.
		if (data == null) {
			return;
		}

		processNotification();
	}

	@Override
	public void onNewToken(@NonNull String token) {
		Timber.d("Refreshed token");
		profileDataUpdater.actualizeData();
		appsFlyer.updateServerUninstallToken(token);
	}

	public final void createComponent() {
		component = DaggerMessagingComponent.factory().create(AppComponent.Companion.get());
	}

	@TargetApi(Build.VERSION_CODES.O)
	public final void createNotificationChannels() {
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.createNotificationChannel(AsNotificationChannel.INSTANCE.createSubscriptionNotificationChannel(getApplicationContext()));
		notificationManager.createNotificationChannel(AsNotificationChannel.INSTANCE.createDiscoverNotificationChannel(getApplicationContext()));
		notificationManager.createNotificationChannel(AsNotificationChannel.INSTANCE.createGeneralNotificationChannel(getApplicationContext()));
	}

	public final void processNotification() {
		// Both type and id are required; if either is missing, not even the received statistic is
		// sent.
		String type = getStringParam("type");
		if (type == null) {
			return;
		}

		String notificationId = getStringParam("id");
		if (notificationId == null) {
			return;
		}

		// Sent before the address check, so messages later dropped for a different token still
		// count as received.
		exploreStatistics.sendNotificationReceived(notificationId);

		// Replaces the injected handler with the one from `CyvatixDependencies` for the rest of
		// the handling.
		subscriptionsDBHandler = CyvatixDependencies.Companion.get().subscriptionsDBHandler();
		gson = new Gson();

		// The address is optional; when it is absent, no token check is made.
		String deviceId = getStringParam("address");

		// Skip messages addressed to a different push token
		if (deviceId != null) {
			if (!isDeviceIdValid(deviceId)) {
				return;
			}
		}

		// Marketing pushes skip the subscription reload and the currency update.
		if (type.equals("marketing_notification")) {
			marketingPushHandler.handle(notificationId, data, getApplicationContext());
		} else {
			// Runs for every non-marketing type, known or not, before the switch.
			reloadSubscriptions();
			updateCurrencies();

			// Unknown types end here with no notification. Only the aggregated case skips the
			// existence check on the database.
			switch (type) {
				case "ticket_subscription_notification":
					if (isTicketSubscriptionExistInDb(getStringParam("ticket_subscription_id"))) {
						updateTicketSubscriptionDataAndSendNotification(notificationId);
					}
					break;
				case "direction_subscription_notification":
					if (isDirectionSubscriptionExistInDb(getStringParam("direction_subscription_id"))) {
						updateDirectionSubscriptionDataAndSendNotification(notificationId);
					}
					break;
				case "aggregated_ticket_subscription_notification":
					updateAggregatedTicketsAndSendNotification(notificationId);
			}
		}
	}

	/**
	 * A null or empty id returns false without a database lookup.
	 */
	public final boolean isDirectionSubscriptionExistInDb(String id) {
		return !(id == null || id.isEmpty()) && subscriptionsDBHandler.getDirection(id) != null;
	}

	/**
	 * A null or empty id returns false without a database lookup.
	 */
	public final boolean isTicketSubscriptionExistInDb(String id) {
		return !(id == null || id.isEmpty()) && subscriptionsDBHandler.getTicket(id) != null;
	}

	/**
	 * Returns null for a missing key; `data` must already be set.
	 */
	public final String getStringParam(String name) {
		return data.get(name);
	}

	public final void updateCurrencies() {
		if (data.get("currency_rates") != null) {
			// A `TypeToken` keeps the generic map type, which erasure would otherwise lose, so the
			// JSON object is read as string keys mapped to doubles.
			Type type = new TypeToken<Map<String, Double>>() {}.getType();
			Map<String, Double> currencies = gson.fromJson(getStringParam("currency_rates"), type);
			currencyRatesRepository.updateCurrencyRates(currencies);
		}
	}

	/**
	 * Writes the price first, then posts the notification, then sends the delivered statistic. A
	 * `DatabaseException` from the write skips both later steps.
	 */
	public final void updateTicketSubscriptionDataAndSendNotification(String notificationId) {
		Price price = gson.fromJson(getStringParam("price"), Price.class);
		try {
			subscriptionsDBHandler.updateTicketSubscriptionPriceAndDelta(getStringParam("ticket_subscription_id"), price, getStringParam("updated_at"));
			sendNotification(getDestinationIataFromTicket(getStringParam("ticket_subscription_id")));
			exploreStatistics.sendNotificationDelivered(notificationId);
		} catch (DatabaseException e) {
			Timber.e(e, "Failed to update ticket subscription");
		}
	}

	public final void updateDirectionSubscriptionDataAndSendNotification(String notificationId) {
		Price price = gson.fromJson(getStringParam("price"), Price.class);
		try {
			subscriptionsDBHandler.updateDirectionSubscriptionPriceAndDelta(getStringParam("direction_subscription_id"), price, getStringParam("updated_at"));
			sendNotification(getDestinationIataFromDirection(getStringParam("direction_subscription_id")));
			exploreStatistics.sendNotificationDelivered(notificationId);
		} catch (DatabaseException e) {
			Timber.e(e, "Failed to update direction subscription");
		}
	}

	/**
	 * Each price is written on its own, so one failed write is logged and the loop goes on. The
	 * notification and delivered statistic are sent whatever the writes did, and the destination
	 * comes from the direction id, not from the tickets.
	 */
	public final void updateAggregatedTicketsAndSendNotification(String notificationId) {
		Type type = new TypeToken<List<Price>>() {}.getType();
		String time = getStringParam("updated_at");
		List<Price> prices = gson.fromJson(getStringParam("ticket_subscription_prices"), type);
		for (Price price : prices) {
			try {
				subscriptionsDBHandler.updateTicketSubscriptionPriceAndDelta(price.getTicketId(), price, time);
			} catch (DatabaseException e) {
				Timber.e(e, "Failed to update aggregated tickets");
			}
		}
		sendNotification(getDestinationIataFromDirection(getStringParam("direction_subscription_id")));
		exploreStatistics.sendNotificationDelivered(notificationId);
	}

	/**
	 * Follows ticket, search params, segments and first segment in turn, and returns null as soon
	 * as any step is missing.
	 */
	public final String getDestinationIataFromTicket(String ticketSubscriptionId) {
		TicketSubscriptionDBData ticketSubscriptionDBData = subscriptionsDBHandler.getTicket(ticketSubscriptionId);
		if (ticketSubscriptionDBData == null) return null;

		SearchParams params = ticketSubscriptionDBData.getSearchParams();
		if (params == null) return null;

		List<Segment> segments = params.getSegments();
		if (segments == null || segments.isEmpty()) return null;

		Segment segment = segments.get(0);
		if (segment == null) return null;

		return segment.getDestination();
	}

	/**
	 * For example, segments A→B, B→A give B, while A→B, B→C, C→D give D; an unknown subscription
	 * id gives null.
	 */
	public final String getDestinationIataFromDirection(String subscriptionId) {
		DirectionSubscriptionDBModel subscriptionDBModel = subscriptionsDBHandler.getDirection(subscriptionId);
		String cityCode = null;
		if (subscriptionDBModel != null) {
			List<Segment> segments = subscriptionDBModel.getParsedSearchParams().getSegments();
			// More than two segments: take the destination of the last one
			cityCode = segments.size() > 2 ? segments.get(segments.size() - 1).getDestination() : segments.get(0).getDestination();
		}

		return cityCode;
	}

	/**
	 * Without both header and message nothing is shown, even though the database was already
	 * updated. `worseProposalId` is filled from the "type" key.
	 */
	public final void sendNotification(@Nullable String cityCode) {
		String directionSubscriptionId = getStringParam("direction_subscription_id");
		String ticketSubscriptionId = getStringParam("ticket_subscription_id");
		String notificationId = getStringParam("id");
		String worseProposalId = getStringParam("type");
		String title = getStringParam("header");
		String text = getStringParam("message");

		if (title == null || text == null) {
			return;
		}

		NotificationCompat.WearableExtender extender = new NotificationCompat.WearableExtender();
		// The wearable background is fetched synchronously, and only when a destination code is
		// known.
		if (cityCode != null) {
			extender.setBackground(getCityBitmapSync(cityCode));
		}

		// On N and above the group summary is posted before each individual notification.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			showGroupSummaryNotification();
		}

		// The body adds this message to the last stored notification for the same direction
		// subscription, so repeated pushes grow one group.
		GroupNotificationBody notificationBody = createGroupNotificationBody(notificationId, directionSubscriptionId, ticketSubscriptionId, worseProposalId, title, text);
		String bodyText = createNotificationBodyText(notificationBody);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ru.cyvatix.channel.subscriptions")
			.setSmallIcon(R.drawable.ic_notification)
			.setContentTitle(notificationBody.getTitle())
			.setGroup("as_tickets_notifications")
			.setDefaults(NotificationCompat.DEFAULT_ALL)
			.setAutoCancel(true)
			.extend(extender)
			.setContentText(bodyText)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(bodyText).setSummaryText(createSummaryText(notificationBody)));
		builder.setColor(getApplicationContext().getResources().getColor(R.color.brand_primary_500));
		// Saved before posting, so the next push for this direction extends this body; a database
		// failure here is ignored.
		saveNotification(directionSubscriptionId, notificationBody);
		// The group's notification number is used as the request code, so each group gets its own
		// `PendingIntent`; `isSingle` holds when the body has one entry.
		builder.setContentIntent(createPendingIntent(notificationBody.getNotificationId(), notificationBody.size() == 1));
		NotificationUtils.notify(notificationBody.getNotificationId(), builder.build());
	}

	@Nullable
	public final Bitmap getCityBitmapSync(String cityCode) {
		// The destination code is turned into a city code synchronously, and a 600×400 city image
		// is requested.
		final ImageRequest imageRequest = ImageRequest.fromUri(ImageUrlProvider.INSTANCE.cityImage(CyvatixDependencies.Companion.get().placesRepository().getCityCodeForIataSync(cityCode), 600, 400));
		DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null);
		try {
			// Blocks the calling thread until the image pipeline finishes or fails.
			CloseableReference<CloseableImage> ref = DataSources.waitForFinalResult(dataSource);
			if (ref == null) return null;
			CloseableImage result = ref.get();
			if (result instanceof CloseableStaticBitmap) {
				Bitmap bitmap = ((CloseableStaticBitmap) result).getUnderlyingBitmap();
				// The copy keeps the returned bitmap apart from the pipeline's own, whose data
				// source is closed in `finally`. Images that are not static bitmaps fall through
				// and give null.
				return bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
			}
		} catch (Throwable e) {
			Timber.w(e, "Failed to get city bitmap");
			return null;
		} finally {
			dataSource.close();
		}

		return null;
	}

	public final void showGroupSummaryNotification() {
		final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ru.cyvatix.channel.subscriptions")
			.setSmallIcon(R.drawable.ic_notification)
			.setGroup("as_tickets_notifications")
			.setGroupSummary(true)
			.setDefaults(NotificationCompat.DEFAULT_ALL)
			.setAutoCancel(true)
			.setStyle(new NotificationCompat.InboxStyle().setSummaryText(getString(SubscriptionChannel.CHANNEL_NAME_ID)));
		builder.setColor(getApplicationContext().getResources().getColor(R.color.brand_primary_500));
		// The fixed value -666 serves as both request code and notification id, so every call
		// targets the same summary.
		builder.setContentIntent(createPendingIntentForSummary(-666));
		NotificationUtils.notify(-666, builder.build());
	}

	/**
	 * When no body is stored for this direction id, a new one starts with the next id from
	 * `NotificationUtils`.
	 */
	public final GroupNotificationBody createGroupNotificationBody(String notificationId, @Nullable String directionSubscriptionId, String ticketSubscriptionId, String worseProposalId, String title, String text) {
		GroupNotificationBody body = subscriptionsDBHandler.getLastDirectionNotification(directionSubscriptionId);
		if (body == null) {
			int notificationNumber = NotificationUtils.retrieveNextNotificationId();
			body = new GroupNotificationBody(directionSubscriptionId, notificationNumber);
		}
		body.addNotification(ticketSubscriptionId, title, text, notificationId, worseProposalId);
		return body;
	}

	public final String createNotificationBodyText(GroupNotificationBody body) {
		StringBuilder builder = new StringBuilder();
		int counter = 0;
		// At most five entries are shown in the body
		for (SubscriptionNotificationBody notification : body.getNotifications()) {
			if (counter > 0) builder.append("\n");
			// The bullet prefix appears only when the group has more than one entry, and entries
			// are separated by newlines.
			if (body.size() > 1) {
				builder.append(getResources().getString(R.string.symbol_big_dot));
				builder.append(" ");
			}
			builder.append(notification.getText());
			counter += 1;
			if (counter == 5) break;
		}
		return builder.toString();
	}

	public final String createSummaryText(GroupNotificationBody body) {
		// For example, a group of 7 entries lists the first 5 and the summary reports 2 more; with
		// 5 or fewer there is no summary text.
		if (body.size() > 5) {
			return getResources().getString(R.string.notif_more, body.size() - 5);
		}
		return null;
	}

	public final PendingIntent createPendingIntent(int requestCode, boolean isSingle) {
		Intent notificationIntent = new Intent(this, MainActivity.class);
		notificationIntent.putExtra("intent_source", "notification");
		notificationIntent.putExtra("id", getStringParam("id"));
		// A grouped notification opens with the aggregated type and no ticket id, so it is not
		// tied to one ticket.
		notificationIntent.putExtra("type", isSingle ? getStringParam("type") : "aggregated_ticket_subscription_notification");
		notificationIntent.putExtra("direction_subscription_id", getStringParam("direction_subscription_id"));
		notificationIntent.putExtra("ticket_subscription_id", isSingle ? getStringParam("ticket_subscription_id") : null);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		notificationIntent.setData(buildSubscriptionsUri());
		// `FLAG_UPDATE_CURRENT` replaces the extras of an existing `PendingIntent` with the same
		// request code.
		return PendingIntent.getActivity(this, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	public final PendingIntent createPendingIntentForSummary(int requestCode) {
		Intent notificationIntent = new Intent(this, MainActivity.class);
		notificationIntent.putExtra("intent_source", "notification");
		notificationIntent.putExtra("id", getStringParam("id"));
		notificationIntent.putExtra("type", "aggregated_ticket_subscription_notification");
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		notificationIntent.setData(buildSubscriptionsUri());
		return PendingIntent.getActivity(this, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	public final Uri buildSubscriptionsUri() {
		return new Uri.Builder().scheme(buildInfo.getLaunchMainScheme()).authority("subscriptions").build();
	}

	public final void saveNotification(String directionSubscriptionId, GroupNotificationBody body) {
		try {
			subscriptionsDBHandler.updateLastDirectionNotification(directionSubscriptionId, body);
		} catch (DatabaseException ignored) { }
	}

	/**
	 * The address must equal either the current Firebase token or the saved push id. If both are
	 * null the set is empty and the message is rejected.
	 */
	public final boolean isDeviceIdValid(String deviceIdFromDatabase) {
		String deviceIdFromFirebase = firebaseInstanceId.token();
		String deviceIdFromPreferences = firebaseRepository.getSavedPushId();
		Set<String> deviceIdSet = new HashSet<>();
		if (deviceIdFromFirebase != null) deviceIdSet.add(deviceIdFromFirebase);
		if (deviceIdFromPreferences != null) deviceIdSet.add(deviceIdFromPreferences);
		return deviceIdSet.contains(deviceIdFromDatabase);
	}

	public final void reloadSubscriptions() {
		// The flag defaults to true and is cleared only after a successful update. Until then,
		// every non-marketing push flushes the databases and reloads subscriptions; users without
		// access keep the flag set.
		if (preferences.getBoolean("update_subscriptions_in_service", true)) {
			subscriptionsDBHandler.flushDatabases();
			if (commonSubscriptionsRepository.haveAccessToSubscriptions()) {
				commonSubscriptionsRepository.updateSubscriptions().subscribe(() -> preferences.edit().putBoolean("update_subscriptions_in_service", false).apply(), Timber::e);
			} else {
				Timber.w("Subscription service unavailable for non-logged users");
			}
		}
	}

}
