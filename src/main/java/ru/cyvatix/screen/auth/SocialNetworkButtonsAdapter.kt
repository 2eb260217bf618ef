/*
 * Shows social-network sign-in buttons in a RecyclerView, one per network code, and passes the
 * chosen code to the callback given at construction. Assigning items diffs the old and new code
 * lists and dispatches only the changes. Each holder wraps one IconizedButton built in code. bind
 * maps a code to its label, icon, background and text colour, and setUp applies them and wires the
 * click.
 */
package ru.cyvatix.screen.auth

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.ui.views.IconizedButton

class SocialNetworkButtonsAdapter(
    private val onSocialNetworkSelected: (String) -> Unit
) : RecyclerView.Adapter<SocialNetworkButtonsAdapter.ViewHolder>() {

    /**
     * Network codes in display order. For example, replacing [vk, ok] with [ok, google] removes vk
     * and inserts google, while ok keeps its content because its code is unchanged.
     */
    var items: List<String> = emptyList()
        set(value) {
            // The diff reads the old list from field, so it must run before the assignment.
            // Dispatching afterwards means getItemCount and onBindViewHolder already see the new
            // list.
            val diffResult = DiffUtil.calculateDiff(SocialNetworkDiffCallback(field, value))
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    /**
     * The view type is not used because every row is the same kind of button. The button has full
     * width, a fixed height from widget_social_button_size and a small elevation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val button = IconizedButton(parent.context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.widget_social_button_size)
            ).apply {
                val horizontalMargin = resources.getDimensionPixelSize(R.dimen.guides_standard_margin)
                // The half-standard margin is halved again, with integer truncation, and applied
                // above and below each button. Two adjacent buttons are therefore separated by
                // about half the standard margin.
                val verticalMargin = resources.getDimensionPixelSize(R.dimen.guides_half_standard_margin) / 2
                setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
            }
            elevation = resources.getDimensionPixelSize(R.dimen.elevation_small).toFloat()
        }
        return ViewHolder(button)
    }

    override fun getItemCount(): Int =
        items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(code: String) {
            // A code that matches no branch leaves the button exactly as it was last set up.
            when (code) {
                "vk" -> setUp(
                    code,
                    R.string.vk,
                    R.drawable.ic_vk_login,
                    R.drawable.btn_vkontakte
                )
                "ok" -> setUp(
                    code,
                    R.string.ok_social,
                    R.drawable.ic_ok_login,
                    R.drawable.btn_odnoklassniki
                )
                "wechat" -> setUp(
                    code,
                    R.string.wechat,
                    R.drawable.ic_wechat_login,
                    R.drawable.btn_wechat
                )
                "twitter" -> setUp(
                    code,
                    R.string.twitter,
                    R.drawable.ic_twitter_login,
                    R.drawable.btn_twitter
                )
                "google" -> setUp(
                    code,
                    R.string.google,
                    R.drawable.ic_google_colored,
                    R.drawable.btn_google,
                    R.color.black_opacity_54
                )
                "facebook" -> setUp(
                    code,
                    R.string.facebook,
                    R.drawable.ic_fb_login,
                    R.drawable.btn_facebook
                )
                "line" -> setUp(
                    code,
                    R.string.line,
                    R.drawable.ic_line_login,
                    R.drawable.btn_line
                )
                "mail_ru" -> setUp(
                    code,
                    R.string.mail_social,
                    R.drawable.ic_at_symbol,
                    R.drawable.btn_mailru
                )
            }
        }

        /**
         * textColorRes defaults to white; only the google branch passes black_opacity_54 instead.
         */
        fun setUp(
            code: String,
            textRes: Int,
            iconRes: Int,
            bgRes: Int,
            textColorRes: Int = R.color.white
        ) {
            (itemView as IconizedButton).apply {
                setAllCaps(true)
                setBackgroundResource(bgRes)
                setTextColor(ContextCompat.getColor(context, textColorRes))
                setText(textRes)
                setIconResource(iconRes)
                // Each bind sets a new listener that replaces the previous one, so a reused button
                // reports the code it currently shows. Clicks arrive through onSafeClick.
                setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(view: View) {
                        onSocialNetworkSelected(code)
                    }
                })
            }
        }

    }

    /**
     * Codes carry no other data, so plain string equality decides both item identity and unchanged
     * content.
     */
    class SocialNetworkDiffCallback(
        val oldList: List<String>,
        val newList: List<String>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

}
