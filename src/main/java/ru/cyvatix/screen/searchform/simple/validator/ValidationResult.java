package ru.cyvatix.screen.searchform.simple.validator;

/**
 * Outcome of a search form check: valid, or the message to show for the first failed rule.
 */
public class ValidationResult {

    /**
     * Both fields are final, so a result cannot change once it is built.
     */
    public final boolean isValid;
    public final String errorMessage;

    public ValidationResult(boolean isValid, String errorMessage) {
        this.isValid = isValid;
        this.errorMessage = errorMessage;
    }
}
