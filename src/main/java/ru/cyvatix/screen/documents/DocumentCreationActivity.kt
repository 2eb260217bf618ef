/*
 * Hosts DocumentCreationFragment in a container and receives the id to pass to it through an
 * intent extra set by create. A bottom sheet can show a second fragment, added and removed through
 * the activity's fragment manager. Back presses go first to the open sheet, then to the container
 * fragment if it is BackPressable, and only then to the default handling. Activity results are
 * forwarded to the container fragment. Tapping the background acts like a back press.
 */
package ru.cyvatix.screen.documents

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import cyvatix.common.navigation.view.BottomSheetView
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.screen.documents.view.DocumentCreationFragment
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.utils.BackPressable

class DocumentCreationActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key that carries the id from create to onCreate.
         */
        private const val PASSENGER_ID = "passenger_id"

        /**
         * The default -1 means no id; onCreate also reads -1 when the extra is missing, so both
         * cases reach DocumentCreationFragment.create(-1).
         */
        fun create(from: Activity, documentId: Int = -1) {
            val intent = Intent(from, DocumentCreationActivity::class.java)
            intent.putExtra(PASSENGER_ID, documentId)
            from.startActivity(intent)
            // Called right after startActivity so the fade animations apply to this transition.
            from.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_creation)

        // Only on tablets running API 23 or higher; on other devices the visibility flags are left
        // as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isTablet) {
            val decorView = window.decorView
            // clear all system UI visibility flags, the light status bar flag included
            decorView.systemUiVisibility = 0
        }

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding again would stack a second copy.
        if (savedInstanceState == null) {
            val passengerId = intent.getIntExtra(PASSENGER_ID, -1)
            supportFragmentManager.beginTransaction()
                .add(R.id.container, DocumentCreationFragment.create(passengerId))
                .commit()
        }

        findViewById<CoordinatorLayout>(R.id.vBackground).setOnClickListener(object : MonkeySafeClickListener() {
            public override fun onSafeClick(view: View) {
                onBackPressed()
            }
        })
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // The sheet is checked first, so one back press closes an open sheet without the container
        // fragment seeing the event.
        if (isBottomSheetOpen()) {
            closeBottomSheet()
        } else if (fragment is BackPressable && fragment.onBackPressed()) {
            // BackPressable handled the event, no need to call super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Each result goes on to the container fragment, if one is present, after the base
        // handling.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    fun isBottomSheetOpen(): Boolean {
        return findViewById<BottomSheetView>(R.id.bottomSheetView).isBottomSheetOpened
    }

    fun openBottomSheet(fragment: Fragment, title: String?, subtitle: String?, onBackPress: Boolean = false) {
        // Returns early when already open, so repeated calls never stack a second fragment into
        // the sheet.
        if (isBottomSheetOpen()) return

        findViewById<BottomSheetView>(R.id.bottomSheetView).run {
            addFragment(fragment)
            show()
            setTitle(title, subtitle)
            // The close callback is set on every open and removes the sheet's fragment once the
            // sheet closes.
            onClosed = { removeFragment() }
        }
    }

    /**
     * Returns false when there was nothing to close, and true after asking the sheet to dismiss.
     */
    fun closeBottomSheet(): Boolean {
        if (!isBottomSheetOpen()) {
            return false
        }

        findViewById<BottomSheetView>(R.id.bottomSheetView).dismiss()

        return true
    }

    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(cyvatix.common.navigation.R.id.bottomSheetViewContainer, fragment)
            .commitAllowingStateLoss()
    }

    fun removeFragment() {
        // Removes whatever fragment sits in the sheet container and does nothing when it is empty.
        supportFragmentManager.findFragmentById(cyvatix.common.navigation.R.id.bottomSheetViewContainer)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }
}
