/*
 * Immutable statistics event about a favourites action, assembled through the nested `Builder` and
 * then posted as one object. The builder starts with all fields null, and each setter overwrites
 * one field and returns the builder for chaining. `build()` copies the builder's current values
 * into the event.
 */
package ru.cyvatix.otto_events.stats;

import androidx.annotation.Nullable;

import java.util.List;

public class StatsFavouritesActionEvent {
	public final String source;
	public final String referringScreen;
	/**
	 * Only this field is marked nullable, but any field stays null if its builder setter was never
	 * called.
	 */
	@Nullable
	public final String action;
	public final Boolean followMinimalPrice;
	public final Boolean followTicketPrice;
	public final List<String> cities;
	public final List<String> countries;
	public final Long price;
	public final String departure;
	public final String type;

	/**
	 * Copies references only, so the `cities` and `countries` lists are the same objects the
	 * builder held; changing them after `build()` changes the event too.
	 */
	private StatsFavouritesActionEvent(Builder builder) {
		source = builder.source;
		referringScreen = builder.referringScreen;
		action = builder.action;
		followMinimalPrice = builder.followMinimalPrice;
		followTicketPrice = builder.followTicketPrice;
		cities = builder.cities;
		countries = builder.countries;
		price = builder.price;
		departure = builder.departure;
		type = builder.type;
	}

	/**
	 * Boxed `Boolean` and `Long` fields let "not set" be told apart from false or zero.
	 */
	public static final class Builder {
		public String source;
		public String referringScreen;
		public String action;
		public Boolean followMinimalPrice;
		public Boolean followTicketPrice;
		public List<String> cities;
		public List<String> countries;
		public Long price;
		public String departure;
		public String type;

		public Builder() {}

		public Builder action(String action) {
			this.action = action;
			return this;
		}
		public Builder followMinimalPrice(Boolean val) {
			followMinimalPrice = val;
			return this;
		}
		public Builder followTicketPrice(Boolean val) {
			followTicketPrice = val;
			return this;
		}
		public Builder cities(List<String> val) {
			cities = val;
			return this;
		}
		public Builder countries(List<String> val) {
			countries = val;
			return this;
		}
		public Builder price(Long val) {
			price = val;
			return this;
		}
		public Builder source(String source) {
			this.source = source;
			return this;
		}
		public Builder referringScreen(String referringScreen) {
			this.referringScreen = referringScreen;
			return this;
		}

		public Builder departure(String departure) {
			this.departure = departure;
			return this;
		}

		public Builder type(String type) {
			this.type = type;
			return this;
		}

		/**
		 * No field is checked or required, so an event can be built with every value null; the
		 * builder can be reused, and later builds see any values changed since.
		 */
		public StatsFavouritesActionEvent build() {
			return new StatsFavouritesActionEvent(this);
		}
	}
}
