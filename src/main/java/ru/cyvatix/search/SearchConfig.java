/*
 * Holds search settings built through a nested Builder: a selected ticket hash fixed at build
 * time, plus a mutable flag that starts false.
 */
package ru.cyvatix.search;

public class SearchConfig {

    public String selectedTicketHash;
    /**
     * This flag is not copied from the builder, so every new config starts unopened and only
     * setSelectedTicketOpenedOnce changes it.
     */
    public boolean selectedTicketOpenedOnce = false;

    private SearchConfig(Builder builder) {
        selectedTicketHash = builder.selectedTicketHash;
    }

    public String getSelectedTicketHash() {
        return selectedTicketHash;
    }

    public boolean isSelectedTicketOpenedOnce() {
        return selectedTicketOpenedOnce;
    }

    public void setSelectedTicketOpenedOnce(boolean selectedTicketOpenedOnce) {
        this.selectedTicketOpenedOnce = selectedTicketOpenedOnce;
    }

    public static final class Builder {
        public String selectedTicketHash;

        public Builder() {
        }

        public Builder selectedTicketHash(String selectedTicketHash) {
            this.selectedTicketHash = selectedTicketHash;
            return this;
        }

        /**
         * If selectedTicketHash was never called, the built config gets a null hash.
         */
        public SearchConfig build() {
            return new SearchConfig(this);
        }
    }
}
