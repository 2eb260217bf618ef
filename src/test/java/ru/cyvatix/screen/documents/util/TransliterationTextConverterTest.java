/*
 * Checks that Cyrillic text is transliterated letter by letter into Latin, keeps the case pattern
 * of each word, and leaves characters that are not Cyrillic unchanged.
 */
package ru.cyvatix.screen.documents.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TransliterationTextConverterTest {

    private static String convert(String text) {
        return TransliterationTextConverter.INSTANCE.convert(text);
    }

    @Test
    public void convertsCyrillicLettersAsInPassports() {
        assertEquals("ivanov", convert("иванов"));
        assertEquals("shchukina", convert("щукина"));
        assertEquals("iuliia", convert("юлия"));
        assertEquals("kh", convert("х"));
    }

    @Test
    public void dropsSoftSignAndSpellsHardSign() {
        assertEquals("igor", convert("игорь"));
        // ъ becomes "ie", while ь from the line above is dropped entirely.
        assertEquals("obieeva", convert("объева"));
    }

    @Test
    public void keepsTheCaseOfTheWord() {
        assertEquals("SHCHUKINA", convert("ЩУКИНА"));
        assertEquals("Shchukina", convert("Щукина"));
        // A lone capital that becomes two letters is written all in capitals (Ю gives IU), while a
        // capitalised word keeps only its first letter upper case (Щукина gives Shchukina).
        assertEquals("IU", convert("Ю"));
        assertEquals("IULIIA PETROVA", convert("ЮЛИЯ ПЕТРОВА"));
    }

    @Test
    public void leavesOtherCharactersAsTheyAre() {
        // Latin letters, the hyphen, the space and the digits pass through, while Мария next to
        // them is converted.
        assertEquals("Anna-Mariia 12", convert("Anna-Мария 12"));
        assertEquals("", convert(""));
    }
}
