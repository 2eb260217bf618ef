/*
 * Holds one booking gate's settings as read from JSON through Gson annotations. Getters for label,
 * assisted and jrOtaExtraStep turn a null field into a default value. Two instances are equal when
 * their ids match. The copy constructor carries over only part of the fields.
 */
package ru.cyvatix.core.search.object;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GateData {
	/**
	 * The three expected values of mobileType; nothing in this class checks the field against
	 * them.
	 */
	public static final String MOBILE_TYPE_NATIVE = "native";
	public static final String MOBILE_TYPE_WEB = "web";
	public static final String MOBILE_TYPE_GATE = "gate";

	public static final String TOP_PLACEMENT_TYPE_ONLY = "only";
	public static final String TOP_PLACEMENT_TYPE_MIXED = "mixed";

	public String id;
	@Expose
	public String label;
	@Expose
	public String currency_code;
	@Expose
	@SerializedName("mobile_version")
	public boolean mobileVersion = false;
	@Expose
	@SerializedName("is_trusted")
	public boolean isTrusted = false;
	@Expose
	public boolean hidden = false;
	@Expose
	@SerializedName("is_airline")
	public boolean isAirline = false;
	@Expose
	@SerializedName("payment_methods")
	public List<String> paymentMethods;
	@Expose
	public Integer rates;
	/**
	 * Double.MIN_VALUE is the smallest positive double, not a negative number. A gate whose JSON
	 * omits productivity and is built through the no-arg constructor therefore reads a tiny
	 * positive value rather than zero.
	 */
	@Expose
	public double productivity = Double.MIN_VALUE;

	@Nullable
	@Expose
	@SerializedName("mobile_type")
	public String mobileType;

	@Expose
	@SerializedName("top_placement_type")
	public String topPlacementType; // values: TOP_PLACEMENT_TYPE_ONLY, TOP_PLACEMENT_TYPE_MIXED

	/**
	 * This is a boxed Boolean, so it can be absent. getJrOtaExtraStep turns null into false.
	 */
	@Expose
	@SerializedName("mobile_ixdelia_ota_order_extra_step")
	@Nullable
	public Boolean jrOtaExtraStep;

	@Nullable
	@Expose
	@SerializedName("assisted_api_version")
	public String assistedApiVersion;

	@Nullable
	@Expose
	@SerializedName("raise_productivity_airlines")
	public List<String> raiseProductivityAirlines;

	@Nullable
	public String getAssistedApiVersion() {
		return assistedApiVersion;
	}

	public void setAssistedApiVersion(@Nullable String assistedApiVersion) {
		this.assistedApiVersion = assistedApiVersion;
	}

	@Expose
	@SerializedName("assisted")
	public String assisted;

	public GateData() {
	}

	/**
	 * Copies only id, label, currency_code, mobileVersion, paymentMethods and rates. Every other
	 * field keeps its initializer default, such as false, Double.MIN_VALUE or null. paymentMethods
	 * gets a new list, so changing the copy's list leaves the source untouched.
	 */
	public GateData(GateData newData) {
		this.id = newData.id;
		this.label = newData.label;
		this.currency_code = newData.currency_code;
		this.mobileVersion = newData.mobileVersion;
		if (newData.paymentMethods != null) {
			this.paymentMethods = new ArrayList<>(newData.paymentMethods);
		}
		this.rates = newData.rates;
	}

	/**
	 * Compares ids only; hashCode is derived from the id as well.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof GateData)) return false;
		String otherId = ((GateData) o).getId();
		// Two gates that both have a null id count as equal, which matches hashCode returning 0
		// for a null id.
		return id == null ? otherId == null : id.equals(otherId);
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	// -------------------------------------------------------------------------------------------
	// customs
	// -------------------------------------------------------------------------------------------

	@NonNull
	public Boolean getJrOtaExtraStep() {
		// Writes false back into the field, so after the first call the field stays non-null until
		// the setter stores null again.
		if (jrOtaExtraStep == null) {
			jrOtaExtraStep = false;
		}
		return jrOtaExtraStep;
	}

	public void setJrOtaExtraStep(@Nullable Boolean jrOtaExtraStep) {
		this.jrOtaExtraStep = jrOtaExtraStep;
	}

	@Nullable
	public String getMobileType() {
		return mobileType;
	}

	public void setMobileType(@Nullable String mobileType) {
		this.mobileType = mobileType;
	}

	@Nullable
	public String getTopPlacementType() {
		return topPlacementType;
	}

	public void setTopPlacementType(@Nullable String topPlacementType) {
		this.topPlacementType = topPlacementType;
	}

	@NonNull
	public String getAssistedString() {
		// A null assisted value is returned as an empty string, so callers never see null here.
		return assisted == null ? "" : assisted;
	}

	public void setAssistedString(String assisted) {
		this.assisted = assisted;
	}

	@Nullable
	public List<String> getRaiseProductivityAirlines() {
		return raiseProductivityAirlines;
	}

	public void setRaiseProductivityAirlines(@Nullable List<String> raiseProductivityAirlines) {
		this.raiseProductivityAirlines = raiseProductivityAirlines;
	}

	public boolean isHidden() {
		return hidden;
	}

	public boolean isAirline() {
		return isAirline;
	}

	public void setIsAirline(boolean isAirline) {
		this.isAirline = isAirline;
	}

	public double getProductivity() {
		return productivity;
	}

	public void setProductivity(double productivity) {
		this.productivity = productivity;
	}

	// ----------------------------------------------------------------------------------------
	// getters
	// ----------------------------------------------------------------------------------------
	public String getId() {
		return id;
	}

	@NonNull
	public String getLabel() {
		// A null label is returned as an empty string, as getAssistedString does for assisted.
		return label == null ? "" : label;
	}

	public String getCurrencyCode() {
		return currency_code;
	}

	public List<String> getPaymentMethods() {
		return paymentMethods;
	}

	/**
	 * Boxes the primitive field, so the result is never null.
	 */
	public Boolean hasMobileVersion() {
		return mobileVersion;
	}

	public boolean isTrusted() {
		return isTrusted;
	}

	public Integer getRates() {
		return rates;
	}

	// setters
	public void setId(String id) {
		this.id = id;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currency_code = currencyCode;
	}

	public void setPaymentMethods(List<String> paymentMethods) {
		this.paymentMethods = paymentMethods;
	}

	/**
	 * The Boolean is unboxed into a primitive field, so passing null throws NullPointerException.
	 */
	public void setMobileVersion(Boolean mobileVersion) {
		this.mobileVersion = mobileVersion;
	}

}
