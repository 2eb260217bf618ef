package ru.cyvatix.repositories.subscriptions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

import ru.cyvatix.db.objects.PersonalInfo;

/**
 * Which saved passengers' documents the profile warns about: a document that expires within three
 * months (or has expired), and a Russian internal passport whose holder turns 20 or 45 within
 * three months.
 */
public class PassportValidatorTest {

    /**
     * A fixed "today" keeps the three-month windows independent of the clock.
     */
    private final Date today = date("01.03.2027");

    @Test
    public void expiringOrExpiredDocumentsWarnOthersDont() {
        // 15.05.2027 is within three months of 01.03.2027 (before 01.06.2027).
        assertTrue(PassportValidator.INSTANCE.documentIsExpiring(passenger("10.10.1980", "15.05.2027"), today, false));
        // An already expired document also warns.
        assertTrue(PassportValidator.INSTANCE.documentIsExpiring(passenger("10.10.1980", "01.01.2027"), today, false));
        // 01.09.2027 is six months away.
        assertFalse(PassportValidator.INSTANCE.documentIsExpiring(passenger("10.10.1980", "01.09.2027"), today, false));
        // without a readable birthday nothing warns
        assertFalse(PassportValidator.INSTANCE.documentIsExpiring(passenger("1980-10-10", "15.05.2027"), today, false));
    }

    @Test
    public void russianPassportWarnsBeforeTheHolderTurns20Or45() {
        // Born 20.04.2007, turns 20 on 20.04.2027, seven weeks after today.
        assertTrue(PassportValidator.INSTANCE.documentIsExpiring(passenger("20.04.2007", null), today, true));
        // Born 20.04.1982, turns 45 on 20.04.2027.
        assertTrue(PassportValidator.INSTANCE.documentIsExpiring(passenger("20.04.1982", null), today, true));
        // The age rule applies only when the last argument marks a Russian internal passport.
        assertFalse(PassportValidator.INSTANCE.documentIsExpiring(passenger("20.04.2007", null), today, false));
        // a birthday already passed is no reason
        assertFalse(PassportValidator.INSTANCE.documentIsExpiring(passenger("20.01.2007", null), today, true));
        // Turns 45 on 20.09.2027, more than three months away.
        assertFalse(PassportValidator.INSTANCE.documentIsExpiring(passenger("20.09.1982", null), today, true));
    }

    private static PersonalInfo passenger(String birthday, String expiration) {
        PersonalInfo info = new PersonalInfo();
        info.setBirthday(birthday);
        info.setExpirationDate(expiration);
        return info;
    }

    /**
     * Parsed in the default time zone. A bad pattern fails the test with AssertionError, since a
     * field initializer cannot throw a checked exception.
     */
    private static Date date(String value) {
        try {
            return new SimpleDateFormat("dd.MM.yyyy", Locale.US).parse(value);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
