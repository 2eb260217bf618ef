/*
 * Fills the subscriptions placeholder with one of two title/content text pairs and shows the login
 * button only for the signed-out state. The layout is inflated straight into this vertical
 * LinearLayout, and its views are looked up once in init. The login click is posted to the shared
 * bus as a LoginButtonClickedEvent, so whoever listens on the bus handles sign-in.
 */
package ru.cyvatix.screen.subscriptions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.otto_events.subscriptions.LoginButtonClickedEvent

/**
 * Placeholder of the subscriptions list: either there are no subscriptions yet, or the user is
 * not signed in (then with a login button, whose click is posted on the bus).
 */
class SubscriptionStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class State {
        EmptySubscriptions,
        NotLoggedIn,
    }

    private val titleView: TextView
    private val contentView: TextView
    private val loginButton: TextView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_subscription_stub, this, true)
        titleView = findViewById(R.id.tvStubTitle)
        contentView = findViewById(R.id.tvStubContent)
        loginButton = findViewById(R.id.btnStubLogin)
        loginButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                BusProvider.getInstance().post(LoginButtonClickedEvent())
            }
        })
        // The view starts as EmptySubscriptions, so the login button stays hidden until a caller
        // passes NotLoggedIn.
        setViewState(State.EmptySubscriptions)
    }

    fun setViewState(state: State) {
        when (state) {
            State.EmptySubscriptions -> {
                titleView.setText(R.string.empty_subscriptions_stub_title)
                contentView.setText(R.string.empty_subscriptions_stub_content)
            }
            State.NotLoggedIn -> {
                titleView.setText(R.string.login_stub_title)
                contentView.setText(R.string.login_stub_content)
            }
        }
        // Visibility is recomputed from the state on every call, so switching back to
        // EmptySubscriptions hides the button again.
        loginButton.isVisible = state == State.NotLoggedIn
    }
}
