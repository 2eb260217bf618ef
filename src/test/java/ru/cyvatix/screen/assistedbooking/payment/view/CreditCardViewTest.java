/*
 * Builds a CreditCardView by hand and checks isDataValid with two card numbers. cardWithNumber
 * adds four TextInputLayout children under the card field ids. The date, CVV and name are fixed,
 * so only the number differs between the two cases. Each call starts ThreeTen and themes the
 * context before it builds any view.
 */
package ru.cyvatix.screen.assistedbooking.payment.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.jakewharton.threetenabp.AndroidThreeTen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.base.R;
import ru.cyvatix.ui.views.TextInputLayout;

/**
 * The card form of the assisted booking payment screen, with its four fields as fragment_payment
 * gives them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreditCardViewTest {

    @Test
    public void aTwoDigitNumberWithAPassingChecksumIsNotValid() {
        // A two-digit number must be rejected, while a sixteen-digit number written with spaces
        // must be accepted.
        assertFalse(cardWithNumber("18").isDataValid());
        assertTrue(cardWithNumber("4111 1111 1111 1111").isDataValid());
    }

    private static CreditCardView cardWithNumber(String number) {
        // the expiry date is checked against today, in the zone rules that the app loads at start
        AndroidThreeTen.init(RuntimeEnvironment.getApplication());
        // The app theme is wrapped around the context so views that read theme attributes can be
        // built outside an activity.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // One empty attribute set is shared by the card and by all four fields.
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        CreditCardView card = new CreditCardView(context, attrs);
        int[] ids = {R.id.etCardNumber, R.id.etCardDate, R.id.etCvv, R.id.etCardholderName};
        String[] texts = {number, "12 40", "123", "ANNA IVANOVA"};
        // ids and texts are paired by index, so both arrays must keep the same order and length.
        for (int i = 0; i < ids.length; i++) {
            TextInputLayout field = new TextInputLayout(context, attrs);
            field.setId(ids[i]);
            field.setText(texts[i]);
            card.addView(field);
        }
        return card;
    }
}
