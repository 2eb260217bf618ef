package ru.cyvatix.core.search.parsing;

/**
 * Told, after each parsed chunk, how many proposals of the search were dropped as incorrect.
 */
public interface IncorrectProposalListener {
    void onIncorrectProposalCountUpdated(String searchId, int incorrectProposalsCount);
}
