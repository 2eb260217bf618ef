/*
 * Lists the documents the presenter loads and passes the user's choices back to it. The presenter
 * comes from a Dagger component bound to this fragment. onViewCreated attaches the one adapter to
 * the list, wires the two buttons, then asks the presenter to load, and the results return through
 * showPassengers. Which rows are ticked is known only to the adapter and is read when the select
 * button is pressed.
 */
package ru.cyvatix.screen.purchase_browser.passengers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.fragment.BaseMvpFragment

/**
 * Bottom sheet that lists the user's saved documents; the ticked ones are handed to the booking
 * page when the sheet's button is pressed, and a new document can be created from here.
 */
class PassengersBottomSheetFragment :
    BaseMvpFragment<PassengersBottomSheetMvpView, PassengersBottomSheetPresenter>(),
    PassengersBottomSheetMvpView {

    /**
     * One adapter per fragment instance; since the instance is retained, the same adapter and its
     * ticked rows are attached to each newly created RecyclerView.
     */
    private val adapter = PassengersBottomSheetAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so the adapter survives the
        // activity being recreated.
        retainInstance = true
    }

    /**
     * Each call builds a new component from the app-wide one plus a module bound to this fragment,
     * and takes the presenter from it.
     */
    override fun createPresenter(): PassengersBottomSheetPresenter =
        DaggerPassengersBottomSheetComponent.builder()
            .appComponent(AppComponent.get())
            .fragmentModule(FragmentModule(this))
            .build()
            .passengersBottomSheetPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_passengers_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls make a layout without the list or a button skip that wiring instead of
        // failing.
        view.findViewById<RecyclerView>(R.id.passengersRecyclerView)?.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        view.findViewById<Button>(R.id.btnSelectPassengers)?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // toList hands over a new list, so later ticks in the adapter don't change what
                // the presenter received; the documents go out before the sheet is asked to close.
                presenter.documentsSelected(adapter.selectedPassengers.toList())
                presenter.closeBottomSheet()
            }
        })
        view.findViewById<Button>(R.id.btnCreateDocument)?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.createDocumentClicked()
            }
        })
        // Loading starts only after the adapter is attached, so the documents that come back
        // through showPassengers have a list to fill.
        presenter.loadDocuments()
    }

    override fun showPassengers(passengers: List<PersonalInfo>) {
        // The whole list is redrawn after every replacement.
        adapter.setPassengers(passengers)
        adapter.notifyDataSetChanged()
    }
}
