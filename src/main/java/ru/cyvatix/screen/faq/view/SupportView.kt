/*
 * Hosts the support screen: a presenter built from a Dagger component takes the button and
 * category clicks, and this view renders what the presenter sends back. The presenter is created
 * in init, before onFinishInflate adds the listeners that call it. The scroll content stays hidden
 * until showCategories builds one row per category, separated by dividers, and fades the content
 * in. Through BaseProfileViewCallbacks the view also acts as a profile page: it supplies a title
 * and a menu item id, and it saves and restores state through the view's own instance state.
 */
package ru.cyvatix.screen.faq.view

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.hannesdorfmann.mosby.mvp.layout.MvpRelativeLayout

import ru.cyvatix.base.R
import ru.cyvatix.db.faq.FaqCategoryItem
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.faq.DaggerSupportComponent
import ru.cyvatix.screen.faq.SupportComponent
import ru.cyvatix.screen.faq.SupportPresenter
import ru.cyvatix.screen.profile.view.BaseProfileViewCallbacks
import ru.cyvatix.screen.profile.view.ProfileFragment
import ru.cyvatix.utils.extentions.fadeIn

class SupportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MvpRelativeLayout<SupportMvpView, SupportPresenter>(context, attrs), SupportMvpView, BaseProfileViewCallbacks {

    init {
        // The presenter is assigned here, so it is already set when createPresenter runs and when
        // the click listeners fire.
        presenter = buildComponent().supportPresenter()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The content starts hidden, and only showCategories makes it appear, through fadeIn.
        findViewById<ScrollView>(R.id.scrollView).visibility = View.GONE
        findViewById<TextView>(R.id.btnMail).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onMailButtonClicked()
            }
        })
        findViewById<TextView>(R.id.btnNetworkTroubles).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onNetworkErrorButtonClicked()
            }
        })
        findViewById<TextView>(R.id.btnCopyTechInfo).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onCopyTechInfoClicked()
            }
        })
    }

    override fun showInfoCopiedToast() {
        Toast.makeText(context, R.string.tech_info_copied, Toast.LENGTH_LONG).show()
    }

    // The presenter is already set up from the component in init
    override fun createPresenter(): SupportPresenter = getPresenter()

    override fun showCategories(faqCategories: List<FaqCategoryItem>) {
        // The headers and the container follow the emptiness of the list. On an empty list no rows
        // are added, but the scroll view still fades in, so the mail, network and copy buttons
        // remain reachable.
        val hasCategories = faqCategories.isNotEmpty()
        findViewById<TextView>(R.id.tvNothingHelpedHeader).visibility = if (hasCategories) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvFaqHeader).visibility = if (hasCategories) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.categoriesContainer).visibility =
            if (hasCategories) View.VISIBLE else View.GONE

        if (hasCategories) {
            // withDivider is false only for the last index. For 3 categories, dividers follow rows
            // 0 and 1 but not row 2.
            faqCategories.forEachIndexed { index, category ->
                addCategoryItemView(category, index != faqCategories.size - 1)
            }
        }

        findViewById<ScrollView>(R.id.scrollView).fadeIn()
    }

    /**
     * Both methods delegate to the View's own instance-state handling.
     */
    override fun saveState(): Parcelable? = super.onSaveInstanceState()

    override fun restoreState(savedState: Parcelable?) = super.onRestoreInstanceState(savedState)

    override fun getTitle(): String = resources.getString(R.string.label_support)

    override fun getLandscapeMenuItemId() = R.id.btnSupport

    override fun onViewAttached(profileFragment: ProfileFragment) {

    }

    override fun onViewDetached(profileFragment: ProfileFragment) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Combines the app-wide component with a ViewModule wrapping this view. It is called once,
     * from init.
     */
    fun buildComponent(): SupportComponent {
        return DaggerSupportComponent.builder()
            .appComponent(AppComponent.get())
            .viewModule(ViewModule(this))
            .build()
    }

    fun addCategoryItemView(category: FaqCategoryItem, withDivider: Boolean) {
        val categoriesContainer = findViewById<ViewGroup>(R.id.categoriesContainer)
        // The container is passed as parent with attachToRoot false, so the row gets layout params
        // suited to the container. The cast requires the root of item_faq_category to be a
        // TextView.
        val categoryView = (categoriesContainer.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_faq_category, categoriesContainer, false) as TextView
        categoryView.text = category.name

        categoryView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // The lambda captures this row's category, so each click reports its own id and
                // name.
                presenter.onCategoryClicked(category.id, category.name)
            }
        })
        findViewById<LinearLayout>(R.id.categoriesContainer).addView(categoryView)

        if (withDivider) {
            addDivider()
        }
    }

    fun addDivider() {
        val dividerView = View(context)
        // The divider spans the full width, takes its height from divider_height, and is inset on
        // the left by guides_standard_margin.
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dividerView.resources.getDimensionPixelSize(R.dimen.divider_height)
        )
        layoutParams.leftMargin = dividerView.resources.getDimensionPixelSize(R.dimen.guides_standard_margin)
        dividerView.layoutParams = layoutParams
        dividerView.setBackgroundColor(ContextCompat.getColor(dividerView.context, R.color.profile_support_divider))
        findViewById<LinearLayout>(R.id.categoriesContainer).addView(dividerView)
    }

    companion object {

        @JvmStatic
        @Keep
        fun create(parent: ViewGroup): SupportView {
            // The view is inflated unattached, so the caller must add it. The cast requires the
            // root of view_support to be a SupportView.
            return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_support, parent, false) as SupportView
        }
    }
}
