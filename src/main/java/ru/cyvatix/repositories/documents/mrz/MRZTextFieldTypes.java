package ru.cyvatix.repositories.documents.mrz;

/**
 * The MRZ field types the passenger form uses, with the numeric ids of the recognition
 * service's field-type list.
 */
public enum MRZTextFieldTypes {
    strDocumentClassCode(0),
    strIssuingStateCode(1),
    strDocumentNumber(2),
    strDateofExpiry(3),
    strDateofIssue(4),
    strDateofBirth(5),
    strPlaceofBirth(6),
    strPersonalNumber(7),
    strSurname(8),
    strGivenNames(9),
    /**
     * The ids skip numbers. Look constants up by getValue, never by ordinal.
     */
    strNationality(11),
    strSex(12),
    strNationalityCode(26);

    private final int value;

    MRZTextFieldTypes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
