/*
 * Inserts dots into a date as it is typed and caps it at 10 characters. beforeTextChanged records
 * the old length, so afterTextChanged can tell typing from deleting. Example: typing "1" then "2"
 * gives "12", and a dot is appended to make "12."; deleting that dot leaves "12", which is shorter
 * than the recorded 3, so the "2" is removed too, leaving "1".
 */
package ru.cyvatix.ui.views;

import android.text.Editable;
import android.text.TextWatcher;

import ru.cyvatix.base.R;

public class DateTextWatcher implements TextWatcher {

    public int length = 0;
    public final TextInputLayout textLayout;

    public DateTextWatcher(TextInputLayout textLayout) {
        this.textLayout = textLayout;
        textLayout.getContext().getString(R.string.doc_date_pattern);
    }

    public final int[] dotPlaces = new int[]{2, 5};

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        length = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int dotPlace : dotPlaces) {
            if (s.length() == dotPlace) {
                if (length < s.length()) {
                    s.append(".");
                } else {
                    s.delete(s.length() - 1, s.length());
                }
            }
        }

        // Trims longer input such as pasted text; two digits, a dot, two digits, a dot and four
        // characters fill exactly 10.
        if (s.length() > 10) {
            s.delete(10, s.length());
        }
    }
}
