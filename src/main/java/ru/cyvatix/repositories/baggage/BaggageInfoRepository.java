package ru.cyvatix.repositories.baggage;

import androidx.annotation.Nullable;

import ru.cyvatix.repositories.searching.SearchMetricsRepository;

/**
 * Whether the current results say enough about baggage for the baggage filter and badges: at
 * least half of the proposals tell whether baggage is included.
 */
public class BaggageInfoRepository {

    public static final float MIN_BAGGAGE_INFO_COVERAGE = 0.5f;

    private final SearchMetricsRepository searchMetricsRepository;

    public BaggageInfoRepository(SearchMetricsRepository searchMetricsRepository) {
        this.searchMetricsRepository = searchMetricsRepository;
    }

    /**
     * False when no coverage is known yet (null). Exactly half counts as enough, e.g. 50 of 100
     * proposals.
     */
    public boolean isBaggageInfoAvailable() {
        @Nullable Float coverage = searchMetricsRepository.getBaggageInfoCoverage();
        return coverage != null && coverage >= MIN_BAGGAGE_INFO_COVERAGE;
    }
}
