/*
 * Lists the search debug metadata held by the shared SearchDebug instance and wires a send button
 * to shareCSV. After the view exists, setUpView builds a SearchDevAdapter over that metadata,
 * gives the RecyclerView a linear layout, and attaches the button handler.
 */
package ru.cyvatix.screen.dev.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.core.debug.SearchDebug

class SearchDevStatsFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the fragment instance is kept across configuration changes.
        retainInstance = true
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_stats, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpView runs here because it uses requireView, which throws while the fragment has no
        // view.
        setUpView()
    }

    fun setUpView() {
        // Metadata is fetched from the singleton each time the view is set up, so a recreated view
        // picks up whatever the instance holds then.
        val instance = SearchDebug.getInstance()
        val metaData = instance.metaData
        val adapter = SearchDevAdapter(metaData)
        // LinearLayoutManager defaults to vertical, so rows stack one under another.
        requireView().findViewById<RecyclerView>(R.id.rvSearchStats).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvSearchStats).adapter = adapter
        requireView().findViewById<Button>(R.id.btnSendCsv).setOnClickListener(object : MonkeySafeClickListener() {
            public override fun onSafeClick(view: View) {
                shareCSV()
            }
        })
    }

    fun shareCSV() {
        Toast.makeText(context, "No this functionality so far", Toast.LENGTH_LONG).show()
    }
}
