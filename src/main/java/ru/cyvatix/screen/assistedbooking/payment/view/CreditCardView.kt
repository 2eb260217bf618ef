/*
 * Lays out a card-payment form with number, expiry, CVV and cardholder-name inputs, all looked up
 * by id once inflation finishes. Text watchers installed in onFinishInflate regroup the number
 * into four-digit blocks and the expiry into "MM yy" as the user types. The number watcher also
 * updates a payment-system icon, which detectPaymentSystem picks by prefix through its 4-, 3- and
 * 2-digit lookups. Callers run isDataValid, which marks every failing field, and then
 * retrieveData, which strips the display formatting into a CreditCardModel. The watchers and the
 * parsing methods share the text held by the inputs, so their formatting rules must stay in step.
 */
package ru.cyvatix.screen.assistedbooking.payment.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

import ru.cyvatix.base.R
import ru.cyvatix.screen.common.view.TextWatcherAdapter
import ru.cyvatix.ui.views.TextInputLayout

class CreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * When true, isDataValid skips the card number's length and Luhn checks, but CVV, expiry and
     * name are still checked.
     */
    var isCardNumberValidationDisabled = false

    /**
     * Each getter runs findViewById on every access instead of caching, so these can be used only
     * once the children exist, as they do from onFinishInflate onward.
     */
    private val etCardNumber: TextInputLayout get() = findViewById(R.id.etCardNumber)
    private val etCardDate: TextInputLayout get() = findViewById(R.id.etCardDate)
    private val etCvv: TextInputLayout get() = findViewById(R.id.etCvv)
    private val etCardholderName: TextInputLayout get() = findViewById(R.id.etCardholderName)
    private val tvDateDivider: FrameLayout get() = findViewById(R.id.tvDateDivider)
    private val ivPaymentSystem: ImageView get() = findViewById(R.id.ivPaymentSystem)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Phone and number keyboards offer digits, but the watchers below still strip any
        // non-digit that gets typed, so formatting does not depend on the keyboard.
        etCardNumber.setInputType(InputType.TYPE_CLASS_PHONE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        etCardDate.setInputType(InputType.TYPE_CLASS_PHONE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        etCvv.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        etCardholderName.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        // Five characters is exactly "MM yy" with its separator space, so the date watcher never
        // sees more than four digits. The CVV is capped at four digits.
        etCardDate.setFilters(arrayOf(InputFilter.LengthFilter(5)))
        etCvv.setFilters(arrayOf(InputFilter.LengthFilter(4)))
        // The watchers are attached before the icon is set from any text already present, so every
        // later edit keeps the icon current.
        setUpNumberView()
        setUpDateView()
        setUpPaymentIcon(etCardNumber.text.toString())
    }

    /**
     * Method checks if all data is valid.
     *
     * @return true if all data is valid, else false.
     * */
    fun isDataValid(): Boolean {
        var isValid = true
        // Every failing field gets its error shown, so the checks do not stop at the first
        // failure. A card number needs at least 12 digits, the shortest length of the systems
        // detected below (Maestro), since a shorter one can still pass the Luhn checksum.
        if (!isCardNumberValidationDisabled && (removeAllNonDigitSymbols(etCardNumber.text.toString()).length < 12 || !validateLuhn(etCardNumber.text.toString()))) {
            etCardNumber.showError()
            isValid = false
        }
        // The input filter caps the CVV at four characters, so only the lower bound of three is
        // checked here.
        if (etCvv.text.length < 3) {
            etCvv.showError()
            isValid = false
        }
        if (!isDateValid(etCardDate.text.toString())) {
            etCardDate.showError()
            isValid = false
        }
        // The name only has to be non-empty, so whitespace alone passes.
        if (etCardholderName.text.isEmpty()) {
            etCardholderName.showError()
            isValid = false
        }
        return isValid
    }

    /**
     * @returns formatted data from inputs.
     * */
    fun retrieveData(): CreditCardModel {
        // Removing the watcher's spaces leaves only digits in the number. expDate comes from
        // prepareDateString, while CVV and name are passed as typed.
        return CreditCardModel(
            number = etCardNumber.text.toString().replace(" ", ""),
            expDate = prepareDateString(),
            cvv = etCvv.text.toString(),
            cardholderName = etCardholderName.text.toString()
        )
    }

    /**
     * @param name fills inputs with provided cardholder name.
     * */
    fun setCardholderName(name: String) {
        etCardholderName.setText(name)
    }

    fun setUpNumberView() {
        etCardNumber.addTextChangedListener(object : TextWatcherAdapter() {

            // This flag is cleared while afterTextChanged rewrites the text, because s.replace
            // fires this watcher again. The nested calls then skip the icon update and the
            // reformatting.
            var watchTextChanges = true

            // Holds the text from the previous onTextChanged, spaces included; its first four
            // characters are the first four digits once that group is complete.
            var currentText = ""

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (watchTextChanges) {
                    val d = removeAllNonDigitSymbols(s.toString())
                    // Once four digits exist on both sides, the icon is recomputed only when that
                    // prefix changes. Prefix "4175" is rechecked on every change because
                    // getVisaType's 417500 code can match only after six digits.
                    if (currentText.length >= 4 && d.length >= 4) {
                        if (currentText.substring(
                                0,
                                4
                            ) != d.substring(
                                0,
                                4
                            ) || d.startsWith("4175")
                        ) {
                            setUpPaymentIcon(d)
                        }
                    } else {
                        setUpPaymentIcon(d)
                    }
                }
                // Updated even during the guarded rewrite, so the next comparison sees the already
                // formatted text.
                currentText = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
                if (!watchTextChanges) return
                watchTextChanges = false
                // Digits beyond 19 are dropped, which caps the longest number.
                var d = removeAllNonDigitSymbols(s.toString())
                if (d.length > 19) {
                    d = d.substring(0, 19)
                }
                // A space is added whenever string.length % 4 equals the number of spaces added so
                // far, which happens at lengths 4, 9, 14 and 19, so after every fourth digit. The
                // i check prevents a trailing space. "4111111111111111" becomes "4111 1111 1111
                // 1111", and 19 digits give groups of 4, 4, 4, 4, 3.
                var i = 0
                var spaceCount = 0
                var string = ""
                for (ch in d.toCharArray()) {
                    i++
                    string += ch
                    if (string.length % 4 == spaceCount && i != d.length) {
                        string += " "
                        spaceCount++
                    }
                }
                // Replacing only when the text differs avoids an extra edit and another round of
                // watcher calls.
                if (s.toString() != string) {
                    s.replace(0, s.length, string)
                }
                watchTextChanges = true
            }
        })
    }

    fun setUpDateView() {
        etCardDate.addTextChangedListener(object : TextWatcherAdapter() {

            var watchTextChanges = true

            override fun afterTextChanged(s: Editable) {
                // This is the same re-entry guard as in the number watcher, needed because
                // s.replace fires this watcher again.
                if (!watchTextChanges) return
                watchTextChanges = false
                val d = removeAllNonDigitSymbols(s.toString())
                // A space follows the second digit only when more digits come after it. So "1225"
                // becomes "12 25", while "12" stays as is, and deleting the separator after two
                // digits is not undone.
                var i = 0
                var string = ""
                for (ch in d.toCharArray()) {
                    i++
                    string += ch
                    if (string.length == 2 && i != d.length) {
                        string += " "
                    }
                }
                if (s.toString() != string) {
                    s.replace(0, s.length, string)
                }
                watchTextChanges = true
            }
        })
        // The month/year divider is shown only while the field's hint sits in its raised position.
        etCardDate.hintViewListener = (object : TextInputLayout.HintViewListener {
            override fun onHintUp() {
                tvDateDivider.visibility = View.VISIBLE
            }

            override fun onHintDown() {
                tvDateDivider.visibility = View.GONE
            }
        })
    }

    /**
     * With no detected system, the icon is hidden rather than left showing the previous one.
     */
    private fun setUpPaymentIcon(numberString: String) {
        detectPaymentSystem(numberString)?.let {
            ivPaymentSystem.setImageResource(getPaymentSystemIcon(it))
            ivPaymentSystem.visibility = View.VISIBLE
        } ?: kotlin.run {
            ivPaymentSystem.visibility = View.GONE
        }
    }

    /**
     * Expects digits only, as the number watcher passes them. A leading 4 always leads to a Visa
     * variant. Any other prefix goes through the 4-, 3- and then 2-digit lookups, each falling
     * back to the shorter one when there is no match or too few digits. For example, "3600" misses
     * both longer tables and matches 36 as Diners Club, and a single digit other than 4 yields
     * null.
     */
    fun detectPaymentSystem(numberString: String): PaymentSystem? {
        return when {
            numberString.isEmpty() -> null
            Integer.parseInt(numberString.substring(0, 1)) == 4 -> {
                getVisaType(numberString)
            }
            else -> parse4DigitsCode(numberString)
        }
    }

    /**
     * @returns payment system icon resource id.
     * */
    fun getPaymentSystemIcon(paymentSystem: PaymentSystem): Int {
        // The when covers the enum exhaustively, so adding a PaymentSystem value will not compile
        // until it is given an icon here.
        return when (paymentSystem) {
            PaymentSystem.VISA -> R.drawable.ic_visa
            PaymentSystem.MASTER_CARD -> R.drawable.ic_master_card
            PaymentSystem.MAESTRO -> R.drawable.ic_maestro
            PaymentSystem.MIR -> R.drawable.ic_mir
            PaymentSystem.JCB -> R.drawable.ic_jcb
            PaymentSystem.VISA_ELECTRON -> R.drawable.ic_visaelectron
            PaymentSystem.DISCOVER -> R.drawable.ic_discover
            PaymentSystem.DINERS_CLUB -> R.drawable.ic_dinersclub
            PaymentSystem.DANKORT -> R.drawable.ic_dankort
            PaymentSystem.UNION_PAY -> R.drawable.ic_unionpay
            PaymentSystem.RU_PAY -> R.drawable.ic_rupay
            PaymentSystem.AMERICAN_EXPRESS -> R.drawable.ic_americanexpress
        }
    }

    /**
     * @returns string without none-digit symbols.
     * */
    fun removeAllNonDigitSymbols(text: String): String {
        var data = text
        // Text that is already digits only is returned untouched, without the filtering pass.
        if (!TextUtils.isDigitsOnly(data)) {
            data = text
                .toCharArray()
                .filter { it.isDigit() }
                .joinToString(separator = "")
        }
        return data
    }

    /**
     * @param dateString card expiration date formatted as "MM yy".
     * @returns true if date is not expired, else false.
     * */
    fun isDateValid(dateString: String): Boolean {
        // Blank text yields false. Otherwise the text is split on spaces, and the first and last
        // pieces are read as month and two-digit year, so a single piece such as "12" is read as
        // both. The card stays valid through the last day of its expiry month in year 2000 plus
        // yy, while a month outside 1..12 or a non-numeric piece gives false.
        return dateString.takeIf { it.isNotBlank() }?.split(" ")?.let { list ->
            val month = list.first().toIntOrNull()
            val year = list.last().toIntOrNull()
            if (month != null && year != null && month in 1..12) {
                !YearMonth.of(2000 + year, month).atEndOfMonth().isBefore(LocalDate.now())
            } else {
                false
            }
        } ?: false
    }

    /**
     * @param number card number.
     * @returns true if number passes the Luhn checksum, else false.
     * */
    fun validateLuhn(number: String): Boolean {
        // Each character becomes its offset from '0', and anything outside 0..9, such as a
        // grouping space, is dropped. From the right, every second digit is doubled, with 9
        // subtracted when the result exceeds 9. "79927398713" reversed is 3,1,7,8,9,3,7,2,9,9,7,
        // and the doubled odd positions become 2,7,6,4,9. The total is 70, and 70 % 10 == 0, so it
        // passes.
        val digits = number.toCharArray().map { it - '0' }
        return digits.filter { it in 0..9 }.reversed()
            .mapIndexed { index, i ->
                if (index % 2 == 1) {
                    val res = i * 2
                    if (res > 9) {
                        return@mapIndexed res - 9
                    } else {
                        return@mapIndexed res
                    }
                } else {
                    return@mapIndexed i
                }
            }
            .sum() % 10 == 0
    }

    /**
     * @returns payment system by detecting code of provided number.
     * Codes checked here by the first four digits:
     * 3095 - Diners Club
     * 6521 - RuPay
     * 6011 - Discover
     * 2221-2720 - MasterCard
     * 2200-2204 - MIR
     * 3528-3589 - JCB
     * 5019, 4571 - Dankort
     * Otherwise the first three digits are checked.
     * */
    fun parse4DigitsCode(numberString: String): PaymentSystem? {
        // With fewer than four digits no four-digit code can be read, so the three-digit table is
        // tried directly.
        return if (numberString.length < 4) {
            parse3DigitsCode(numberString)
        } else {
            val fourDigitsCode = Integer.parseInt(numberString.substring(0, 4))
            // None of these ranges overlap, so branch order does not change the result. For
            // example, "2201" gives MIR and "2300" gives MasterCard.
            when {
                fourDigitsCode.let { it == 3095 } -> {
                    return PaymentSystem.DINERS_CLUB
                }
                fourDigitsCode.let { it == 6521 } -> {
                    return PaymentSystem.RU_PAY
                }
                fourDigitsCode.let { it == 6011 } -> {
                    return PaymentSystem.DISCOVER
                }
                fourDigitsCode.let { it in 2221..2720 } -> {
                    return PaymentSystem.MASTER_CARD
                }
                fourDigitsCode.let { it in 2200..2204 } -> {
                    return PaymentSystem.MIR
                }
                fourDigitsCode.let { it in 3528..3589 } -> {
                    return PaymentSystem.JCB
                }
                fourDigitsCode.let { it == 5019 || it == 4571 } -> {
                    return PaymentSystem.DANKORT
                }
                else -> {
                    parse3DigitsCode(numberString)
                }
            }
        }
    }

    /**
     * @returns payment system by detecting code of provided number.
     * Codes checked here by the first three digits:
     * 639 - Maestro
     * 300-305 - Diners Club
     * Otherwise the first two digits are checked.
     * */
    fun parse3DigitsCode(numberString: String): PaymentSystem? {
        return if (numberString.length < 3) {
            parse2DigitsCode(numberString)
        } else {
            // As an example, "3020" reads 302, which falls in 300..305 and gives Diners Club. A
            // code matching neither branch falls through to the two-digit table.
            val threeDigitsCode = Integer.parseInt(numberString.substring(0, 3))
            when {
                threeDigitsCode.let { it == 639 } -> {
                    return PaymentSystem.MAESTRO
                }
                threeDigitsCode.let { it in 300..305 } -> {
                    return PaymentSystem.DINERS_CLUB
                }
                else -> {
                    parse2DigitsCode(numberString)
                }
            }
        }
    }

    /**
     * @returns payment system by detecting code of provided number.
     * Codes checked here by the first two digits:
     * 51-55 - MasterCard
     * 34, 37 - American Express
     * 50, 56, 57, 58, 67 - Maestro
     * 36, 38, 39 - Diners Club
     * 64, 65 - Discover
     * 62 - UnionPay
     * 60 - RuPay
     * */
    fun parse2DigitsCode(numberString: String): PaymentSystem? {
        // Fewer than two digits returns null at once and ends the lookup chain, so "5" alone shows
        // no icon.
        val twoDigitsCode = if (numberString.length < 2) return null else Integer.parseInt(
            numberString.substring(
                0,
                2
            )
        )
        return when {
            twoDigitsCode.let { it in 51..55 } -> {
                return PaymentSystem.MASTER_CARD
            }
            twoDigitsCode.let { it == 34 || it == 37 } -> {
                return PaymentSystem.AMERICAN_EXPRESS
            }
            twoDigitsCode.let { it == 50 || it == 67 || it in 56..58 } -> {
                return PaymentSystem.MAESTRO
            }
            twoDigitsCode.let { it == 36 || it in 38..39 } -> {
                return PaymentSystem.DINERS_CLUB
            }
            twoDigitsCode.let { it == 64 || it == 65 } -> {
                return PaymentSystem.DISCOVER
            }
            twoDigitsCode.let { it == 62 } -> {
                return PaymentSystem.UNION_PAY
            }
            twoDigitsCode.let { it == 60 } -> {
                return PaymentSystem.RU_PAY
            }
            else -> {
                return null
            }
        }
    }

    /**
     * @returns VISA or VISA Electron depending on provided number.
     * */
    fun getVisaType(numberString: String): PaymentSystem {
        // Each code is matched as a textual prefix. 417500 needs six digits typed before it can
        // match, so "4175" alone is read as VISA.
        val electronCodes = listOf(4026, 417500, 4405, 4508, 4844, 4913, 4917)
        for (code in electronCodes) {
            if (numberString.startsWith(code.toString())) {
                return PaymentSystem.VISA_ELECTRON
            }
        }
        return PaymentSystem.VISA
    }

    /**
     * @returns string that contains expiry year followed by expiry month.
     * */
    fun prepareDateString(): String {
        // The text is split on the separator space, and with no space both pieces are the whole
        // text. "MM yy" becomes "20yyMM".
        val date = etCardDate.text.toString().split(" ")
        val month = date.first()
        val year = "20${date.last()}"
        return year + month
    }

    /**
     * Card data entered by the user.
     * */
    data class CreditCardModel(
        val number: String,
        val expDate: String,
        val cvv: String,
        val cardholderName: String
    )

    /**
     * Represents a system that is able to authorize a payment card.
     * */
    enum class PaymentSystem {
        VISA, MASTER_CARD, MAESTRO, MIR, JCB, VISA_ELECTRON, DISCOVER, DINERS_CLUB, DANKORT, UNION_PAY, RU_PAY, AMERICAN_EXPRESS
    }

    companion object
}
