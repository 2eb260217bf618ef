/*
 * Stores one passenger document per row and serves as its in-memory model. Instances come from
 * ORMLite through the empty constructor, or from Builder through the private constructor.
 * toBuilder copies an instance back into a Builder so it can be changed and rebuilt. Enum fields
 * are saved by name, and getters fall back to UNDEFINED and NAN when the field is null.
 * getDocumentStringId maps a document type to its label resource.
 */
package ru.cyvatix.db.objects;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import ru.cyvatix.base.R;

/**
 * A passenger's document saved on the device (table personal_info_db_data). Dates are stored as
 * "dd.MM.yyyy"; a null expiration date means the document doesn't expire.
 */
@DatabaseTable(tableName = "personal_info_db_data")
public class PersonalInfo implements Serializable {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_USER_ID = "userId";
    /**
     * Default owner for fields and builders with no user id set. It is also the column default, so
     * rows inserted without a userId read as this value.
     */
    public static final String NO_USER = "no_user";
    /**
     * Marks that no expiry warning has been given yet. As the largest int, it is above any real
     * month count, and the column default below holds the same value.
     */
    public static final int NOT_NOTIFIED = Integer.MAX_VALUE;

    /**
     * Each constant records whether names in that document use Latin letters only; TRAVEL_PASSPORT
     * and TRAVEL_DOCUMENT are the two that do.
     */
    public enum DocumentType {
        PASSPORT(false),
        TRAVEL_PASSPORT(true),
        BIRTH_CERTIFICATE(false),
        TRAVEL_DOCUMENT(true),
        FAKE_DOCUMENT(false),
        NAN(false);

        /** Whether names in this document are written in Latin letters only. */
        private final boolean onlyLatin;

        DocumentType(boolean onlyLatin) {
            this.onlyLatin = onlyLatin;
        }

        public boolean getOnlyLatin() {
            return onlyLatin;
        }

        /**
         * Returns the constant's name, e.g. "BIRTH_CERTIFICATE", the same text ENUM_STRING stores.
         */
        public String asString() {
            return name();
        }
    }

    public enum Sex {
        MALE, FEMALE, UNDEFINED
    }

    /**
     * Assigned by the database on insert; it stays 0 until then, which is also the builder's
     * default.
     */
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private int id;

    @DatabaseField(columnName = COLUMN_USER_ID, defaultValue = NO_USER)
    private String userId = NO_USER;

    @DatabaseField
    private String firstName;

    @DatabaseField
    private String secondName;

    @DatabaseField
    private String lastName;

    /**
     * Saved as the constant's name, so renaming a constant changes which value stored rows map to.
     */
    @DatabaseField(dataType = DataType.ENUM_STRING)
    private Sex sex = Sex.UNDEFINED;

    @DatabaseField
    private String birthday;

    @DatabaseField
    private String nationality;

    @DatabaseField
    private String countryCode;

    /**
     * Stored by name like sex; NAN stands for no chosen type.
     */
    @DatabaseField(dataType = DataType.ENUM_STRING)
    private DocumentType documentType = DocumentType.NAN;

    @DatabaseField
    private String documentNumber;

    @DatabaseField
    private String expirationDate;

    /**
     * The smallest number of months before expiry that the user was already warned about
     * (NOT_NOTIFIED before any warning).
     */
    @DatabaseField(defaultValue = "2147483647")
    private int notifiedAboutExpirationAfterMonths = NOT_NOTIFIED;

    /** For ORMLite. */
    public PersonalInfo() {
    }

    /**
     * Used by Builder.build; copies the builder field by field.
     */
    private PersonalInfo(Builder builder) {
        id = builder.id;
        userId = builder.userId;
        firstName = builder.firstName;
        secondName = builder.secondName;
        lastName = builder.lastName;
        sex = builder.sex;
        birthday = builder.birthday;
        nationality = builder.nationality;
        countryCode = builder.countryCode;
        documentType = builder.documentType;
        documentNumber = builder.documentNumber;
        // The flag overrides any date: a builder holding "01.01.2030" with withoutExpirationDate
        // true yields a null date, which isWithoutExpirationDate then reports.
        expirationDate = builder.withoutExpirationDate ? null : builder.expirationDate;
    }

    /**
     * Null, TRAVEL_DOCUMENT, FAKE_DOCUMENT and NAN all get R.string.travel_document. PASSPORT,
     * TRAVEL_PASSPORT and BIRTH_CERTIFICATE each get their own string.
     */
    @StringRes
    public static int getDocumentStringId(@Nullable DocumentType documentType) {
        if (documentType == null) {
            return R.string.travel_document;
        }
        switch (documentType) {
            case PASSPORT:
                return R.string.passport;
            case TRAVEL_PASSPORT:
                return R.string.travel_passport;
            case BIRTH_CERTIFICATE:
                return R.string.birth_cert;
            default:
                return R.string.travel_document;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public Sex getSex() {
        // A null field, whether read from the database or set by setSex(null), reads as UNDEFINED.
        return sex == null ? Sex.UNDEFINED : sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNationality() {
        return nationality;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setDocumentType(DocumentType documentType) {
        this.documentType = documentType;
    }

    public void setSex(Sex sex) {
        this.sex = sex;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public DocumentType getDocumentType() {
        // A null field reads as NAN, so callers never receive null here.
        return documentType == null ? DocumentType.NAN : documentType;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    @Nullable
    public String getExpirationDate() {
        return expirationDate;
    }

    public int getNotifiedAboutExpirationAfterMonths() {
        return notifiedAboutExpirationAfterMonths;
    }

    public void setNotifiedAboutExpirationAfterMonths(int months) {
        notifiedAboutExpirationAfterMonths = months;
    }

    /**
     * A null date is the only mark of a non-expiring document, so setExpirationDate(null) also
     * makes this true.
     */
    public boolean isWithoutExpirationDate() {
        return expirationDate == null;
    }

    /**
     * Derives withoutExpirationDate from the null date, so a non-expiring document stays
     * non-expiring after toBuilder().build(). A null sex or documentType becomes UNDEFINED or NAN
     * in the builder.
     */
    public Builder toBuilder() {
        return new Builder()
                .id(id)
                .userId(userId)
                .firstName(firstName)
                .secondName(secondName)
                .lastName(lastName)
                .sex(sex)
                .birthday(birthday)
                .nationality(nationality)
                .countryCode(countryCode)
                .documentType(documentType)
                .documentNumber(documentNumber)
                .expirationDate(expirationDate)
                .withoutExpirationDate(expirationDate == null);
    }

    /**
     * Compares id, userId, the three names, sex, birthday, nationality, country code, document
     * type and number, and expiration date. notifiedAboutExpirationAfterMonths is not compared;
     * enums are compared by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PersonalInfo)) return false;
        PersonalInfo that = (PersonalInfo) o;
        return id == that.id
                && eq(userId, that.userId) && eq(firstName, that.firstName) && eq(secondName, that.secondName)
                && eq(lastName, that.lastName) && sex == that.sex && eq(birthday, that.birthday)
                && eq(nationality, that.nationality) && eq(countryCode, that.countryCode)
                && documentType == that.documentType && eq(documentNumber, that.documentNumber)
                && eq(expirationDate, that.expirationDate);
    }

    /**
     * Null-safe equality: two nulls are equal, while null and a value are not.
     */
    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Hashes only id, document number, last name and first name. Each of these is compared in
     * equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (documentNumber != null ? documentNumber.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        return result;
    }

    /**
     * Defaults match the entity's: id 0, NO_USER, UNDEFINED, NAN, and withoutExpirationDate false.
     * With that default, build keeps whatever expirationDate holds.
     */
    public static class Builder implements Serializable {
        private int id;
        private String userId = NO_USER;
        private String firstName;
        private String secondName;
        private String lastName;
        private Sex sex = Sex.UNDEFINED;
        private String birthday;
        private String nationality;
        private String countryCode;
        private DocumentType documentType = DocumentType.NAN;
        private String documentNumber;
        private String expirationDate;
        private boolean withoutExpirationDate;

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder secondName(String secondName) {
            this.secondName = secondName;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder sex(Sex sex) {
            // Null becomes UNDEFINED, so an object from build never holds a null sex.
            this.sex = sex == null ? Sex.UNDEFINED : sex;
            return this;
        }

        public Builder birthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder nationality(String nationality) {
            this.nationality = nationality;
            return this;
        }

        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder documentType(DocumentType documentType) {
            // Null becomes NAN, so an object from build never holds a null document type.
            this.documentType = documentType == null ? DocumentType.NAN : documentType;
            return this;
        }

        public Builder documentNumber(String documentNumber) {
            this.documentNumber = documentNumber;
            return this;
        }

        public Builder expirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
            return this;
        }

        /**
         * When true, build discards expirationDate whatever its value.
         */
        public Builder withoutExpirationDate(boolean withoutExpirationDate) {
            this.withoutExpirationDate = withoutExpirationDate;
            return this;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getDocumentNumber() {
            return documentNumber;
        }

        public DocumentType getDocumentType() {
            return documentType;
        }

        /**
         * Each call creates a new PersonalInfo from the current fields, so the builder can be
         * changed and built again.
         */
        public PersonalInfo build() {
            return new PersonalInfo(this);
        }
    }
}
