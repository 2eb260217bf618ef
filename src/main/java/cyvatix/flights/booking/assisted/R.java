package cyvatix.flights.booking.assisted;

public final class R {
}
