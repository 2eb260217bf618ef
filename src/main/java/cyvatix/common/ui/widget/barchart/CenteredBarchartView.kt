/*
 * Keeps the chosen bar chart column centered by padding the real columns on both sides with empty
 * placeholder columns, so even the first and last real column can scroll to the middle. A
 * LinearSnapHelper snaps scrolling to the nearest column; scroll callbacks report that column and
 * the idle state commits it as the selection. Public items and positions exclude the padding, and
 * applyOffset and removeOffset convert them to and from adapter positions.
 */
package cyvatix.common.ui.widget.barchart

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class CenteredBarchartView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BarchartView(context, attrs, defStyle) {

  var onItemScrolled: ((Int) -> Unit)? = null

  private var scrollPosition = -1
  private val snapHelper = LinearSnapHelper()
  private val offsetItems: MutableList<Column> = mutableListOf()

  init {
    snapHelper.attachToRecyclerView(this)
  }

  /**
   * Runs on every scroll step but calls onItemScrolled only when the snapped column changes,
   * passing its index without padding.
   */
  override fun onScrolled(dx: Int, dy: Int) {
    val snapPosition = getSnapPosition(snapHelper, this)
    if (scrollPosition != snapPosition) {
      scrollPosition = snapPosition
      onItemScrolled?.invoke(removeOffset(snapPosition))
    }
  }

  override fun onScrollStateChanged(state: Int) {
    when (state) {
      // Stores the padded adapter position straight into the base selection, bypassing this
      // class's smooth-scrolling setter.
      SCROLL_STATE_IDLE -> super.selectedItem = getSnapPosition(snapHelper, this)
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // Read before the padding is rebuilt, since the selectedItem getter subtracts the current
    // padding count.
    val lastSelectedItem = selectedItem
    val lastItems = items
    rebuildOffsetItems(w)
    // Reassigning wraps the real columns in the newly sized padding.
    items = lastItems
    if (lastSelectedItem > -1) {
      setSelectedItemImmediate(lastSelectedItem)
    }
  }

  override var items: List<Column>
    get() = super.items.filterNot { it.id == NO_ID }
    set(items) {
      super.items = offsetItems + items + offsetItems
    }

  override var selectedItem: Int
    get() = removeOffset(super.selectedItem)
    set(position) {
      smoothScrollToItem(applyOffset(position))
    }

  fun setSelectedItemImmediate(position: Int) {
    scrollToItem(applyOffset(position))
  }

  override fun onItemClicked(position: Int) {
    smoothScrollToItem(position)
  }

  override fun notifyItemSelected(position: Int) {
    onItemSelected?.invoke(removeOffset(position))
  }

  private fun scrollToItem(position: Int) {
    val manager = layoutManager as? LinearLayoutManager ?: return
    manager.scrollToPositionWithOffset(
      position,
      width / 2 - itemWidth / 2
    )
    super.selectedItem = position
  }

  private fun smoothScrollToItem(position: Int) {
    val scroller = CenteredSmoothScroller(context, position)
    layoutManager?.startSmoothScroll(scroller)
  }

  private fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
  }

  private fun rebuildOffsetItems(viewWidth: Int) {
    // E.g. width 1000 and itemWidth 120 give 1000 / 120 = 8, halved to 4 padding columns per side.
    val offsetSize = (viewWidth / itemWidth) / 2
    offsetItems.clear()
    val offsetList = (0 until offsetSize).map { Column(NO_ID, 0F, "") }
    offsetItems.addAll(offsetList)
  }

  private fun applyOffset(position: Int) = position + offsetItems.size

  private fun removeOffset(position: Int) = position - offsetItems.size

  private companion object {
    // Id of the empty padding columns that keep real items centerable
    private const val NO_ID = "NO_ID"
  }

}
