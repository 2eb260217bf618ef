/*
 * A Mosby frame layout that takes its presenter from a Dagger component built in init, then
 * attaches a delegation adapter to the rvDocuments list once the layout is inflated. The presenter
 * sends complete row lists through setAdapterData, which replaces the items and redraws every row.
 * The profile host's attach, detach and activity result callbacks do nothing. Saving and restoring
 * state only passes through to the frame layout.
 */
package ru.cyvatix.screen.documents.view

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.documents.dependencies.DaggerDocumentsComponent
import ru.cyvatix.screen.documents.presenter.DocumentsPresenter
import ru.cyvatix.screen.documents.view.documents_list.viewholderdelegate.CreateDocumentButtonDelegate
import ru.cyvatix.screen.documents.view.documents_list.viewholderdelegate.DocumentDelegate
import ru.cyvatix.screen.documents.view.documents_list.viewholderdelegate.DocumentsHelpDelegate
import ru.cyvatix.screen.documents.view.documents_list.viewholderdelegate.NotAuthorizedHeaderDelegate
import ru.cyvatix.screen.documents.view.documents_list.viewholderdelegate.UserNotRegisteredHeaderDelegate
import ru.cyvatix.screen.profile.view.BaseProfileViewCallbacks
import ru.cyvatix.screen.profile.view.ProfileFragment
import ru.cyvatix.ui.toast.Toasts

/**
 * Passenger documents screen of the profile: the sign-in header when needed, the documents and
 * the help row. Rows post their clicks on the bus, which the presenter handles.
 */
class DocumentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MvpFrameLayout<DocumentsMvpView, DocumentsPresenter>(context, attrs), DocumentsMvpView, BaseProfileViewCallbacks {

    /**
     * For each item the delegates manager picks the first delegate, in the order added, whose
     * isForViewType accepts it.
     */
    private val documentsAdapter = object : ListDelegationAdapter<List<DocumentsItem>>() {
        init {
            delegatesManager
                .addDelegate(NotAuthorizedHeaderDelegate())
                .addDelegate(UserNotRegisteredHeaderDelegate())
                .addDelegate(DocumentDelegate())
                .addDelegate(CreateDocumentButtonDelegate())
                .addDelegate(DocumentsHelpDelegate())
            // Starts with an empty list, so no rows are shown until setAdapterData is called.
            items = emptyList()
        }
    }

    init {
        // Skipped in the layout editor preview, where no presenter is set.
        if (!isInEditMode) {
            // The component gets this view through ViewModule and the app-wide graph through
            // AppComponent.
            setPresenter(
                DaggerDocumentsComponent.builder()
                    .appComponent(AppComponent.get())
                    .viewModule(ViewModule(this))
                    .build()
                    .getPassengersPresenter()
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The list view exists only after the XML children are inflated, so the adapter is
        // attached here and not in init.
        findViewById<RecyclerView>(R.id.rvDocuments).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = documentsAdapter
        }
    }

    /**
     * Hands back the presenter set in init instead of building a new one.
     */
    override fun createPresenter(): DocumentsPresenter = getPresenter()

    override fun setAdapterData(items: List<DocumentsItem>) {
        documentsAdapter.items = items
        // Every update rebinds every row; there is no diffing.
        documentsAdapter.notifyDataSetChanged()
    }

    override fun showPassengerRemoveError(throwable: Throwable) {
        Toasts.Passenger.showPassengerRemovedError(context, throwable)
    }

    /**
     * Only what the frame layout saves itself is kept; no screen data is added to the state.
     */
    override fun saveState(): Parcelable? = super.onSaveInstanceState()

    override fun restoreState(savedState: Parcelable?) {
        super.onRestoreInstanceState(savedState)
    }

    /**
     * The presenter supplies a string resource id, which is resolved here.
     */
    override fun getTitle(): String = resources.getString(presenter.title)

    override fun getLandscapeMenuItemId(): Int = R.id.btnProfile

    /**
     * Nothing to do when the profile host attaches or detaches this view, or delivers an activity
     * result.
     */
    override fun onViewAttached(profileFragment: ProfileFragment) {}

    override fun onViewDetached(profileFragment: ProfileFragment) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    companion object {
        @Keep
        @JvmStatic
        fun create(parent: ViewGroup): DocumentsView {
            // The layout root must be this class; the caller adds the view to its container.
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.view_documents, parent, false) as DocumentsView
        }
    }
}
