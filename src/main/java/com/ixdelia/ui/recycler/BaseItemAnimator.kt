/*
 * Collects the add, remove and move requests RecyclerView makes during a layout into pending
 * lists, and starts them in batches on runPendingAnimations. Moves wait removeDuration, and
 * additions wait whichever of the remove and move durations apply. A batch waiting for its delay
 * sits in movesList or additionsList. A started animation puts its holder into one of the
 * *Animations lists, and its listener takes it out again. RecyclerView is told everything has
 * finished once all these lists are empty.
 */
package com.ixdelia.ui.recycler

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlin.math.abs

/**
 * Item animator whose add and remove animations are given by subclasses: preAnimateAddImpl and
 * preAnimateRemoveImpl set the starting state, animateAddImpl and animateRemoveImpl start the
 * animation with the matching Default*VpaListener. Removals run first, then moves, then additions.
 * Changes are not animated unless a subclass overrides animateChange.
 */
abstract class BaseItemAnimator : SimpleItemAnimator() {

    /**
     * Where a moving view starts, including any translation it still had, and where it is laid out
     * now.
     */
    private class MoveInfo(
        val holder: RecyclerView.ViewHolder,
        val fromX: Int,
        val fromY: Int,
        val toX: Int,
        val toY: Int
    )

    /**
     * Filled by animateRemove, animateAdd and animateMove; emptied by runPendingAnimations or
     * endAnimation.
     */
    private val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()
    private val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()
    private val pendingMoves = ArrayList<MoveInfo>()
    /**
     * Batches taken from pendingMoves and pendingAdditions whose delayed start has not run yet;
     * each stays listed until its runnable runs or endAnimation empties it.
     */
    private val movesList = ArrayList<ArrayList<MoveInfo>>()
    private val additionsList = ArrayList<ArrayList<RecyclerView.ViewHolder>>()

    /**
     * Holders whose animation has started and not yet ended; isRunning stays true while any of
     * these lists holds a holder.
     */
    protected val addAnimations = ArrayList<RecyclerView.ViewHolder>()
    protected val removeAnimations = ArrayList<RecyclerView.ViewHolder>()
    protected val moveAnimations = ArrayList<RecyclerView.ViewHolder>()
    protected val changeAnimations = ArrayList<RecyclerView.ViewHolder>()

    init {
        /**
         * With change animations off, RecyclerView passes animateChange the same holder as old and
         * new, and that holder is animated as a move.
         */
        supportsChangeAnimations = false
    }

    open fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {}

    open fun preAnimateRemoveImpl(holder: RecyclerView.ViewHolder) {}

    abstract fun animateAddImpl(holder: RecyclerView.ViewHolder)

    abstract fun animateRemoveImpl(holder: RecyclerView.ViewHolder)

    /**
     * Staggers additions by a quarter of the add duration per adapter position.
     */
    open fun getAddDelay(holder: RecyclerView.ViewHolder): Long =
        abs(holder.adapterPosition * addDuration / 4)

    /**
     * Removals stagger like additions in getAddDelay, but by oldPosition. With removeDuration 120,
     * old position 3 waits 3 * 120 / 4 = 90 ms, and abs turns NO_POSITION (-1) into 30 ms. Neither
     * delay is applied in this class.
     */
    open fun getRemoveDelay(holder: RecyclerView.ViewHolder): Long =
        abs(holder.oldPosition * removeDuration / 4)

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        // A holder still animating from an earlier pass is first brought to its end state, so
        // preAnimateRemoveImpl starts from a resting view. Returning true asks RecyclerView to
        // call runPendingAnimations.
        endAnimation(holder)
        preAnimateRemoveImpl(holder)
        pendingRemovals.add(holder)
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        preAnimateAddImpl(holder)
        pendingAdditions.add(holder)
        return true
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        val view = holder.itemView
        // Counting the current translation lets a view caught mid-move continue from where it is
        // drawn. For example, fromY 100 with translationY -20 gives startY 80, and toY 200 gives
        // deltaY 120. translationY becomes -120, so the view is still drawn at 80.
        val startX = fromX + view.translationX.toInt()
        val startY = fromY + view.translationY.toInt()
        endAnimation(holder)
        val deltaX = toX - startX
        val deltaY = toY - startY
        if (deltaX == 0 && deltaY == 0) {
            // Nothing to animate; returning false tells RecyclerView no pending run is needed for
            // this holder.
            dispatchMoveFinished(holder)
            return false
        }
        // The view is already at its new place; it starts from the old one and slides back.
        if (deltaX != 0) view.translationX = -deltaX.toFloat()
        if (deltaY != 0) view.translationY = -deltaY.toFloat()
        pendingMoves.add(MoveInfo(holder, startX, startY, toX, toY))
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int
    ): Boolean {
        // The same holder on both sides is how a change arrives with change animations off; only
        // its position can be animated.
        if (oldHolder === newHolder) {
            return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop)
        }
        dispatchChangeFinished(oldHolder, true)
        newHolder?.let { dispatchChangeFinished(it, false) }
        return false
    }

    override fun runPendingAnimations() {
        val removals = pendingRemovals.isNotEmpty()
        val moves = pendingMoves.isNotEmpty()
        val additions = pendingAdditions.isNotEmpty()
        if (!removals && !moves && !additions) return

        pendingRemovals.forEach(::doAnimateRemove)
        pendingRemovals.clear()

        if (moves) {
            // The batch is a copy, so requests queued after this call don't join it.
            val moveInfos = ArrayList(pendingMoves)
            movesList.add(moveInfos)
            pendingMoves.clear()
            val runMoves = Runnable {
                moveInfos.forEach(::doAnimateMove)
                moveInfos.clear()
                movesList.remove(moveInfos)
            }
            if (removals) {
                // Posted on the first moving view so it runs on that view's animation timing,
                // after the removals have had removeDuration to finish.
                ViewCompat.postOnAnimationDelayed(moveInfos[0].holder.itemView, runMoves, removeDuration)
            } else {
                runMoves.run()
            }
        }

        if (additions) {
            val holders = ArrayList(pendingAdditions)
            additionsList.add(holders)
            pendingAdditions.clear()
            val runAdditions = Runnable {
                holders.forEach(::doAnimateAdd)
                holders.clear()
                additionsList.remove(holders)
            }
            if (removals || moves) {
                // With removeDuration 120 and moveDuration 250, additions wait 370 ms after both,
                // 120 ms after removals alone and 250 ms after moves alone.
                val delay = (if (removals) removeDuration else 0L) + (if (moves) moveDuration else 0L)
                ViewCompat.postOnAnimationDelayed(holders[0].itemView, runAdditions, delay)
            } else {
                runAdditions.run()
            }
        }
    }

    private fun doAnimateRemove(holder: RecyclerView.ViewHolder) {
        // The holder counts as running before the subclass starts its animation. animateRemoveImpl
        // must end through DefaultRemoveVpaListener, or another listener that removes the holder,
        // or isRunning never turns false.
        removeAnimations.add(holder)
        animateRemoveImpl(holder)
    }

    private fun doAnimateAdd(holder: RecyclerView.ViewHolder) {
        addAnimations.add(holder)
        animateAddImpl(holder)
    }

    private fun doAnimateMove(info: MoveInfo) {
        val holder = info.holder
        moveAnimations.add(holder)
        ViewCompat.animate(holder.itemView)
            .translationX(0f)
            .translationY(0f)
            .setDuration(moveDuration)
            .setStartDelay(0)
            .setListener(object : VpaListenerAdapter() {
                override fun onAnimationStart(view: View) {
                    dispatchMoveStarting(holder)
                }

                override fun onAnimationCancel(view: View) {
                    view.translationX = 0f
                    view.translationY = 0f
                }

                override fun onAnimationEnd(view: View) {
                    // The view's animator is reused for later animations, so its listener is
                    // removed to keep this one from firing again.
                    ViewCompat.animate(view).setListener(null)
                    dispatchMoveFinished(holder)
                    moveAnimations.remove(holder)
                    dispatchFinishedWhenDone()
                }
            })
            .start()
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        // Cancelling first lets a running animation finish through its own listener before the
        // queued states are checked.
        ViewCompat.animate(view).cancel()

        // A move not yet started is snapped to its end and reported finished, as are pending
        // removals and additions, whose views are reset by clear.
        pendingMoves.firstOrNull { it.holder === item }?.let {
            view.translationX = 0f
            view.translationY = 0f
            dispatchMoveFinished(item)
            pendingMoves.remove(it)
        }
        if (pendingRemovals.remove(item)) {
            clear(view)
            dispatchRemoveFinished(item)
        }
        if (pendingAdditions.remove(item)) {
            clear(view)
            dispatchAddFinished(item)
        }
        // Iterates a copy because empty batches are removed from movesList inside the loop; the
        // delayed runnable later finds its batch empty and does nothing.
        ArrayList(movesList).forEach { moves ->
            moves.firstOrNull { it.holder === item }?.let {
                view.translationX = 0f
                view.translationY = 0f
                dispatchMoveFinished(item)
                moves.remove(it)
            }
            if (moves.isEmpty()) movesList.remove(moves)
        }
        ArrayList(additionsList).forEach { adds ->
            if (adds.remove(item)) {
                clear(view)
                dispatchAddFinished(item)
            }
            if (adds.isEmpty()) additionsList.remove(adds)
        }
        dispatchFinishedWhenDone()
    }

    override fun isRunning(): Boolean =
        pendingAdditions.isNotEmpty() || pendingRemovals.isNotEmpty() || pendingMoves.isNotEmpty() ||
            movesList.isNotEmpty() || additionsList.isNotEmpty() ||
            addAnimations.isNotEmpty() || removeAnimations.isNotEmpty() || moveAnimations.isNotEmpty() ||
            changeAnimations.isNotEmpty()

    override fun endAnimations() {
        ArrayList(pendingMoves).forEach { endAnimation(it.holder) }
        ArrayList(pendingRemovals).forEach { endAnimation(it) }
        ArrayList(pendingAdditions).forEach { endAnimation(it) }
        ArrayList(movesList).forEach { moves -> ArrayList(moves).forEach { endAnimation(it.holder) } }
        ArrayList(additionsList).forEach { adds -> ArrayList(adds).forEach { endAnimation(it) } }
        // Cancelling a running animation finishes it through its listener.
        (addAnimations + removeAnimations + moveAnimations + changeAnimations)
            .forEach { ViewCompat.animate(it.itemView).cancel() }
        dispatchAnimationsFinished()
    }

    private fun dispatchFinishedWhenDone() {
        // RecyclerView gets one notice when the last queued or running animation is gone; an
        // animation ending while others remain sends none.
        if (!isRunning()) dispatchAnimationsFinished()
    }

    /**
     * Restores the view to its resting state.
     */
    protected fun clear(view: View) {
        // Full opacity, no offset, unit scale and no rotation. Used when an add, remove or change
        // ends or is cancelled, and when a queued one is dropped.
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        view.rotation = 0f
    }

    private open class VpaListenerAdapter : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {}
        override fun onAnimationEnd(view: View) {}
        override fun onAnimationCancel(view: View) {}
    }

    /**
     * For animateAddImpl: reports the add as started, and on end resets the view, drops the
     * listener, removes the holder from addAnimations and reports it finished.
     */
    protected open inner class DefaultAddVpaListener(private val holder: RecyclerView.ViewHolder) :
        ViewPropertyAnimatorListener {

        override fun onAnimationStart(view: View) {
            dispatchAddStarting(holder)
        }

        override fun onAnimationCancel(view: View) {
            clear(view)
        }

        override fun onAnimationEnd(view: View) {
            clear(view)
            ViewCompat.animate(view).setListener(null)
            dispatchAddFinished(holder)
            addAnimations.remove(holder)
            dispatchFinishedWhenDone()
        }
    }

    protected open inner class DefaultRemoveVpaListener(private val holder: RecyclerView.ViewHolder) :
        ViewPropertyAnimatorListener {

        override fun onAnimationStart(view: View) {
            dispatchRemoveStarting(holder)
        }

        override fun onAnimationCancel(view: View) {
            clear(view)
        }

        override fun onAnimationEnd(view: View) {
            // The removed view may be reused, so it is reset once it has disappeared.
            clear(view)
            ViewCompat.animate(view).setListener(null)
            dispatchRemoveFinished(holder)
            removeAnimations.remove(holder)
            dispatchFinishedWhenDone()
        }
    }

    /**
     * For change animations that a subclass starts itself, on the new holder.
     */
    protected open inner class DefaultChangedVpaListener(private val holder: RecyclerView.ViewHolder) :
        ViewPropertyAnimatorListener {

        /**
         * Unlike adds and removes, a change counts as running only once its animation starts,
         * since nothing in this class registers it earlier.
         */
        override fun onAnimationStart(view: View) {
            changeAnimations.add(holder)
            dispatchChangeStarting(holder, false)
        }

        override fun onAnimationCancel(view: View) {
            clear(view)
        }

        override fun onAnimationEnd(view: View) {
            clear(view)
            ViewCompat.animate(view).setListener(null)
            dispatchChangeFinished(holder, false)
            changeAnimations.remove(holder)
            dispatchFinishedWhenDone()
        }
    }
}
