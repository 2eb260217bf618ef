/*
 * Pins the email and phone checks of ContactsUtil with accepted and rejected samples.
 */
package cyvatix.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ContactsUtilTest {

    @Test
    public void acceptsWellFormedEmails() {
        assertTrue(ContactsUtil.INSTANCE.isValidEmail("user@example.com"));
        // The test expects spaces around the address and a plus tag in the local part to be
        // accepted.
        assertTrue(ContactsUtil.INSTANCE.isValidEmail(" first.last+tag@mail.example.org "));
    }

    @Test
    public void rejectsMalformedEmails() {
        assertFalse(ContactsUtil.INSTANCE.isValidEmail(""));
        assertFalse(ContactsUtil.INSTANCE.isValidEmail("user@"));
        assertFalse(ContactsUtil.INSTANCE.isValidEmail("user example.com"));
    }

    @Test
    public void acceptsInternationalPhoneNumbersWithSeparators() {
        assertTrue(ContactsUtil.INSTANCE.isValidPhoneNumber("+7 (912) 345-67-89"));
        assertTrue(ContactsUtil.INSTANCE.isValidPhoneNumber("1234567"));
        // Digits are counted apart from the separators. The first sample has 11 digits, and 7 up
        // to 15 digits after a leading plus pass.
        assertTrue(ContactsUtil.INSTANCE.isValidPhoneNumber("+123456789012345"));
    }

    @Test
    public void rejectsPhoneNumbersOfWrongLengthOrCharacters() {
        assertFalse(ContactsUtil.INSTANCE.isValidPhoneNumber(""));
        // Six digits and sixteen digits fail at either end of the range. Letters fail too, and so
        // does a plus anywhere but the front.
        assertFalse(ContactsUtil.INSTANCE.isValidPhoneNumber("123456"));
        assertFalse(ContactsUtil.INSTANCE.isValidPhoneNumber("+1234567890123456"));
        assertFalse(ContactsUtil.INSTANCE.isValidPhoneNumber("+7 912 abc 67 89"));
        assertFalse(ContactsUtil.INSTANCE.isValidPhoneNumber("7+9123456789"));
    }
}
