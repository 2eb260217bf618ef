package cyvatix.flights.booking.assisted.repository.util

internal object RedirectUrlProvider {
    private const val REDIRECT_BASE_URL = "http://www.flight-search.example/assisted_3ds.html"

    /**
     * Values are appended without URL encoding, in a fixed order; for example "abc", 5, "x", 9
     * gives the base URL followed by ?search_id=abc&proposal_id=5&assisted=x&click_id=9.
     */
    fun redirectUrl(
        searchId: String,
        proposalId: Long,
        assisted: String,
        clickId: Long
    ): String {
        return buildString {
            append(REDIRECT_BASE_URL)
            append("?search_id=$searchId")
            append("&proposal_id=$proposalId")
            append("&assisted=$assisted")
            append("&click_id=$clickId")
        }
    }
}
