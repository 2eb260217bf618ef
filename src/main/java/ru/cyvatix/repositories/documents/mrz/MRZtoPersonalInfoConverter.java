/*
 * Converts machine-readable-zone recognition results into a PersonalInfo.Builder. observeParseMrz
 * deserializes the XML text into MRZParsedResults with a Simple XML Persister and passes the
 * result to convertToPersonalInfo, which routes each item to a field setter by its field type. The
 * passportType field is per-conversion state: it is reset to "P" at the start and switched to "PN"
 * when a "PN" document class code is read. Once it is "PN", later surname and given-name items are
 * transliterated to Cyrillic, and names set earlier are converted when the class code arrives. Two
 * conversions running at once on one instance share passportType.
 */
package ru.cyvatix.repositories.documents.mrz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Single;

import java.util.Locale;

import org.simpleframework.xml.core.Persister;

import ru.cyvatix.db.objects.PersonalInfo;
import ru.cyvatix.repositories.documents.mrz.model.MRZDataItem;
import ru.cyvatix.repositories.documents.mrz.model.MRZParsedResults;
import ru.cyvatix.repositories.documents.mrz.utils.LatinToCyrillic;
import ru.cyvatix.utils.DateUtils;

public class MRZtoPersonalInfoConverter {

    /**
     * Read by setGivenName and setSurname, so its value depends on which class-code item has
     * already been processed in the current loop.
     */
    public String passportType;

    @NonNull
    public Single<PersonalInfo.Builder> observeParseMrz(final String mrzText) {
        // Parsing runs only on subscription, and an exception thrown by Persister.read reaches the
        // subscriber as an error of the Single rather than being thrown to the caller.
        return Single.fromCallable(() -> {
            Persister serializer = new Persister();
            final MRZParsedResults mrzParsedResults = serializer.read(MRZParsedResults.class, mrzText);
            return convertToPersonalInfo(mrzParsedResults);
        });
    }

    public PersonalInfo.Builder convertToPersonalInfo(MRZParsedResults results) {
        PersonalInfo.Builder personalInfoBuilder = new PersonalInfo.Builder();
        // The reset stops a "PN" left over from an earlier conversion on this instance from
        // transliterating the names of the next document.
        passportType = "P";
        for (MRZDataItem item : results.getItemsList()) {
            String resultBufText = item.getBufText();
            int fieldTypeValue = item.getFieldType();
            int lcid = item.getLCID();
            // Null or empty text is skipped, and so is any item whose LCID is not 0.
            if (resultBufText == null || resultBufText.isEmpty() || lcid != 0) {
                continue;
            }
            if (fieldTypeValue == MRZTextFieldTypes.strNationalityCode.getValue()) {
                setNationality(personalInfoBuilder, resultBufText);
            } else if (fieldTypeValue == MRZTextFieldTypes.strSurname.getValue()) {
                setSurname(personalInfoBuilder, resultBufText);
            } else if (fieldTypeValue == MRZTextFieldTypes.strGivenNames.getValue()) {
                setGivenName(personalInfoBuilder, resultBufText);
            } else if (fieldTypeValue == MRZTextFieldTypes.strDateofBirth.getValue()) {
                personalInfoBuilder.birthday(convertToPersonalInfoFormat(resultBufText));
            } else if (fieldTypeValue == MRZTextFieldTypes.strSex.getValue()) {
                setSex(personalInfoBuilder, resultBufText);
            } else if (fieldTypeValue == MRZTextFieldTypes.strDateofExpiry.getValue()) {
                // An expiry field made up only of filler characters is left unset instead of being
                // passed to the date conversion.
                if (!resultBufText.equals("<<<<<<")) {
                    personalInfoBuilder.expirationDate(convertToPersonalInfoFormat(resultBufText));
                }
            } else if (fieldTypeValue == MRZTextFieldTypes.strDocumentClassCode.getValue()) {
                setDocumentClassCode(personalInfoBuilder, resultBufText);
            } else if (fieldTypeValue == MRZTextFieldTypes.strDocumentNumber.getValue()) {
                personalInfoBuilder.documentNumber(resultBufText);
            }
        }
        return personalInfoBuilder;
    }

    public final void setDocumentClassCode(PersonalInfo.Builder personalInfoBuilder, String resultBufText) {
        if (resultBufText.equals("P")) {
            personalInfoBuilder.documentType(PersonalInfo.DocumentType.TRAVEL_PASSPORT);
        } else if (resultBufText.equals("PN")) {
            // Names whose items came before the class code were stored in Latin letters, so they
            // are converted here. Names that come later are converted by the setters, which makes
            // the result independent of item order.
            if (personalInfoBuilder.getFirstName() != null) {
                String latinFirstName = personalInfoBuilder.getFirstName();
                String cyrilicFirstname = convertToCyrilicString(latinFirstName);
                personalInfoBuilder.firstName(cyrilicFirstname);
            }
            if (personalInfoBuilder.getLastName() != null) {
                String latinLastName = personalInfoBuilder.getLastName();
                String cyrilicLastname = convertToCyrilicString(latinLastName);
                personalInfoBuilder.lastName(cyrilicLastname);
            }
            passportType = "PN";
            personalInfoBuilder.documentType(PersonalInfo.DocumentType.PASSPORT);
        }
    }

    public final void setSex(PersonalInfo.Builder personalInfoBuilder, String resultBufText) {
        switch (resultBufText) {
            case "M":
                personalInfoBuilder.sex(PersonalInfo.Sex.MALE);
                break;
            case "F":
                personalInfoBuilder.sex(PersonalInfo.Sex.FEMALE);
                break;
            default:
                // Any value other than "M" or "F", such as a filler "<", becomes UNDEFINED.
                personalInfoBuilder.sex(PersonalInfo.Sex.UNDEFINED);
                break;
        }
    }

    public final void setGivenName(PersonalInfo.Builder personalInfoBuilder, String resultBufText) {
        String name = passportType.equals("PN") ? convertToCyrilicString(resultBufText) : resultBufText;
        personalInfoBuilder.firstName(name);
    }

    public final void setSurname(PersonalInfo.Builder personalInfoBuilder, String resultBufText) {
        String name = passportType.equals("PN") ? convertToCyrilicString(resultBufText) : resultBufText;
        personalInfoBuilder.lastName(name);
    }

    public final void setNationality(PersonalInfo.Builder personalInfoBuilder, String resultBufText) {
        // For example, "RUS" matches the locale whose country is "RU". The display name follows
        // the device's default locale. When nothing matches, both fields stay unset.
        Locale locale = getLocaleByISO3Code(resultBufText);
        if (locale != null) {
            personalInfoBuilder.countryCode(locale.getCountry());
            personalInfoBuilder.nationality(locale.getDisplayCountry());
        }
    }

    public final String convertToCyrilicString(String latinString) {
        char[] charArray = latinString.toCharArray();

        // Each character is mapped on its own, so the output has the same length as the input.
        for (int i = 0; i < charArray.length; i++)
            charArray[i] = convertToCyrillic(charArray[i]);

        return String.valueOf(charArray);
    }

    public final char convertToCyrillic(char latin) {
        return LatinToCyrillic.toCyrillic(latin);
    }

    public final String convertToPersonalInfoFormat(String str) {
        // The date is reordered from year-month-day to day.month.year, so "850312" yields day 12
        // and month 03. The four-digit year depends on how DateUtils resolves the two-digit year.
        return DateUtils.convertDateFromToWithoutDot(str, "yyMMdd", "dd.MM.yyyy");
    }

    @Nullable
    public final Locale getLocaleByISO3Code(String ISO3Code) {
        // This is a linear scan over every ISO country code, comparing alpha-3 codes without
        // regard to case. It returns null when no code matches.
        for (String isoCode : Locale.getISOCountries()) {
            Locale locale = new Locale("", isoCode);
            if (locale.getISO3Country().equalsIgnoreCase(ISO3Code)) {
                return locale;
            }
        }
        return null;
    }
}
