/*
 * Shows the sign-in rules text with one phrase turned into a link. onFinishInflate turns on link
 * handling once. bindTo rebuilds the whole text on each bind and wraps the clickable phrase in a
 * span that opens the model's value as a URL.
 */
package com.calbelor.feature.auth.login.item

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cyvatix.common.ui.util.getString
import com.calbelor.feature.auth.R
import com.calbelor.feature.auth.login.LoginMvpView.ViewAction
import com.calbelor.feature.auth.login.LoginMvpView.ViewModel
import com.calbelor.ui.utils.span.CustomTabsUrlSpan
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class LoginRulesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs), ItemView<ViewModel.RulesModel> {

    private lateinit var viewActions: PublishRelay<ViewAction>

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Without this movement method the span would still be drawn, but taps on it would never
        // reach the span.
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun bindTo(model: ViewModel.RulesModel) {
        val fullText = getString(R.string.hl_auth_rules)
        val clickableText = getString(R.string.hl_auth_rules_clickable, model.value)

        // Make the clickable part of the rules text open the EULA link
        val spannable = SpannableString(fullText)
        // The clickable phrase is found by plain text search, so the formatted clickable string
        // must appear word for word inside the full rules text. Only its first occurrence gets the
        // span, and end is simply start plus the phrase length.
        val start = fullText.indexOf(clickableText)
        val end = start + clickableText.length
        spannable.setSpan(CustomTabsUrlSpan(model.value), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannable
    }

    companion object {

        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<ViewAction>
        ): LoginRulesView = ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.hl_auth_rules, parent, false) as LoginRulesView)
            .also { it.viewActions = viewActions }
    }
}
