/*
 * Converts single characters from a Latin transliteration back to Cyrillic. A static initializer
 * fills one shared table once, when the class loads, and toCyrillic reads from it. The table
 * covers letters, the space, and a few digits that stand for Cyrillic letters with no plain Latin
 * key.
 */
package ru.cyvatix.repositories.documents.mrz.utils;

import java.util.HashMap;
import java.util.Map;

public class LatinToCyrillic {
    /**
     * Keys are upper-case Latin letters, the digits 2, 3, 4, 6, 7, 8 and 9, and the space;
     * lower-case letters and any other character have no entry. The map is public and mutable, so
     * an entry added or replaced elsewhere changes what toCyrillic returns.
     */
    public static Map<Character, Character> latinToCyrillicMRZMap = new HashMap<>();

    static {
        latinToCyrillicMRZMap.put('A', 'А');
        latinToCyrillicMRZMap.put('B', 'Б');
        latinToCyrillicMRZMap.put('V', 'В');
        latinToCyrillicMRZMap.put('G', 'Г');
        latinToCyrillicMRZMap.put('D', 'Д');
        latinToCyrillicMRZMap.put('E', 'Е');
        // Digits map to Cyrillic letters that no single Latin letter covers, so '2' gives Ё and
        // '3' gives Ч; a digit here is never read as a number.
        latinToCyrillicMRZMap.put('2', 'Ё');
        latinToCyrillicMRZMap.put('J', 'Ж');
        latinToCyrillicMRZMap.put('Z', 'З');
        latinToCyrillicMRZMap.put('I', 'И');
        latinToCyrillicMRZMap.put('Q', 'Й');
        latinToCyrillicMRZMap.put('K', 'К');
        latinToCyrillicMRZMap.put('L', 'Л');
        latinToCyrillicMRZMap.put('M', 'М');
        latinToCyrillicMRZMap.put('N', 'Н');
        latinToCyrillicMRZMap.put('O', 'О');
        latinToCyrillicMRZMap.put('P', 'П');
        latinToCyrillicMRZMap.put('R', 'Р');
        latinToCyrillicMRZMap.put('S', 'С');
        latinToCyrillicMRZMap.put('T', 'Т');
        latinToCyrillicMRZMap.put('U', 'У');
        latinToCyrillicMRZMap.put('F', 'Ф');
        latinToCyrillicMRZMap.put('H', 'Х');
        latinToCyrillicMRZMap.put('C', 'Ц');
        latinToCyrillicMRZMap.put('3', 'Ч');
        latinToCyrillicMRZMap.put('4', 'Ш');
        latinToCyrillicMRZMap.put('W', 'Щ');
        latinToCyrillicMRZMap.put('X', 'Ъ');
        latinToCyrillicMRZMap.put('Y', 'Ы');
        latinToCyrillicMRZMap.put('9', 'Ь');
        latinToCyrillicMRZMap.put('6', 'Э');
        latinToCyrillicMRZMap.put('7', 'Ю');
        latinToCyrillicMRZMap.put('8', 'Я');
        latinToCyrillicMRZMap.put(' ', ' ');
    }

    /**
     * Looks the character up and unboxes the Character result. A character with no entry makes get
     * return null, and the unboxing then throws NullPointerException, so callers must pass only
     * mapped characters. Example: applying it to each character of "IVANOV" gives ИВАНОВ.
     */
    public static char toCyrillic(char latinLetter) {
        return latinToCyrillicMRZMap.get(latinLetter);
    }
}
