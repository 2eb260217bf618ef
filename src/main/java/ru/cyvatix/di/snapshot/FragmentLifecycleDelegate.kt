package ru.cyvatix.di.snapshot

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * При переинициализации фрагмента на этапе его создания [onFragmentPreCreated] удаляет старый снапшот из хранилища.
 * onFragmentDestroyed используют, чтобы отметить, что произошло сохранение состояния или отметить удаление снапшота
 * (снапшот будет удаляться, если фрагмент убирают с backstack).
 */
class FragmentLifecycleDelegate(
    private val snapshotsStore: SnapshotsStore
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Per snapshot key, whether state was saved since the fragment last started or resumed; read
     * and cleared in onFragmentDestroyed.
     */
    private val fragmentSaveStates = mutableMapOf<String, Boolean>()

    override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        // A null bundle means a fresh creation, not a restore, so any snapshot left under this key
        // is dropped and rebuilt on next access.
        if (savedInstanceState == null && f is HasSnapshot) {
            snapshotsStore.remove(f.snapshotKey)
        }
        super.onFragmentCreated(fm, f, savedInstanceState)
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        super.onFragmentStarted(fm, f)
        if (f !is HasSnapshot) {
            return
        }
        fragmentSaveStates[f.snapshotKey] = false
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        if (f !is HasSnapshot) {
            return
        }
        fragmentSaveStates[f.snapshotKey] = false
    }

    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
        super.onFragmentSaveInstanceState(fm, f, outState)
        if (f !is HasSnapshot) {
            return
        }
        fragmentSaveStates[f.snapshotKey] = true
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentDestroyed(fm, f)
        if (f !is HasSnapshot) {
            return
        }
        // A finishing activity takes all its fragments with it, so the snapshot is removed
        // whatever the saved flag says.
        val onRelaunch = f.requireActivity().isFinishing
        if (onRelaunch) {
            // уничтожение всего таска
            snapshotsStore.remove(f.snapshotKey)
            return
        }
        // A save before destruction means the fragment will be restored, so the snapshot is kept
        // and the flag reset for the next cycle.
        if (fragmentSaveStates[f.snapshotKey] == true) {
            // сохранение состояния
            fragmentSaveStates[f.snapshotKey] = false
            return
        }
        // ветка с нечетким поиском фрагмента, по одному из родителей считаем, что фрагмент был убит
        var hasRemovingParent = false
        // Walks up the chain until some ancestor is being removed, since a child of a removed
        // parent is not itself marked as removing.
        var parent: Fragment? = f.parentFragment
        while (!hasRemovingParent && parent != null) {
            hasRemovingParent = parent.isRemoving
            parent = parent.parentFragment
        }

        // Without a finish, a save or a removal the snapshot stays, as when only the view is torn
        // down.
        if (f.isRemoving || hasRemovingParent) {
            // убираем с backstack, фрагмента больше нет
            snapshotsStore.remove(f.snapshotKey)
        }
    }
}
