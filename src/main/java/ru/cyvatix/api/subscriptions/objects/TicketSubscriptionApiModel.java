/*
 * Gson model of a ticket subscription as the API returns it: timestamps kept as raw strings,
 * passenger counts, trip class, carrier, price and segment lists. getPassengers() combines the
 * three counts into a new Passengers on each call. getGeneratedProposal() turns the segments into
 * a Proposal once and caches it in the proposal field for later calls.
 */
package ru.cyvatix.api.subscriptions.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.ProposalSegment;
import ru.cyvatix.core.search.params.Passengers;

public class TicketSubscriptionApiModel {
    public String id;
    @SerializedName("notified_at")
    public String notifiedAt;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * Counts are plain ints, so a value missing from the JSON leaves 0.
     */
    public int adults;
    public int children;
    public int infants;
    @SerializedName("trip_class")
    public String tripClass;
    @SerializedName("validating_carrier")
    public String validatingCarrier;
    public PriceApiModel price;
    // Lazily built from segments in getGeneratedProposal()
    @Expose
    public Proposal proposal;
    public List<TicketSubscriptionSegment> segments;
    @SerializedName("direction_segments")
    public List<ServerSubscriptionSegmentModel> directionSegments;
    @SerializedName("notification_required")
    public boolean notificationRequired;

    public String getId() {
        return id;
    }

    public String getNotifiedAt() {
        return notifiedAt;
    }

    public String getValidatingCarrier() {
        return validatingCarrier;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public PriceApiModel getPrice() {
        return price;
    }

    public String getTripClass() {
        return tripClass;
    }

    public Passengers getPassengers() {
        return new Passengers(adults, children, infants);
    }

    public List<TicketSubscriptionSegment> getSegments() {
        return segments;
    }

    public List<ServerSubscriptionSegmentModel> getDirectionSegments() {
        return directionSegments;
    }

    public boolean isNotificationRequired() {
        return notificationRequired;
    }

    /**
     * On the first call, each TicketSubscriptionSegment becomes one ProposalSegment in list order,
     * so two segments give a two-segment proposal; segments must be non-null at that point, or the
     * loop throws. Later calls return the cached object, so later changes to segments, price or
     * carrier are not reflected.
     */
    public Proposal getGeneratedProposal() {
        if (proposal == null) {
            proposal = new Proposal();

            final List<ProposalSegment> proposalSegments = new ArrayList<>();
            for (TicketSubscriptionSegment segment : segments) {
                final ProposalSegment proposalSegment = new ProposalSegment();
                proposalSegment.setFlights(segment.toFlightsList());
                proposalSegments.add(proposalSegment);
            }

            proposal.setSegments(proposalSegments);
            // Without a price, the best price keeps whatever value a new Proposal starts with.
            if (price != null) {
                proposal.setBestPrice(price.getValue());
            }
            proposal.setValidatingCarrier(validatingCarrier);
        }

        return proposal;
    }
}
