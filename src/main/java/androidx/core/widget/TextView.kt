/*
 * Wraps Kotlin lambdas into TextWatcher objects and attaches them to a TextView, so callers can
 * react to edits without implementing all three TextWatcher callbacks. Each function builds an
 * anonymous watcher, registers it with the view's own addTextChangedListener and returns it. The
 * returned watcher is the handle a caller keeps in order to pass it to removeTextChangedListener
 * later.
 */
package androidx.core.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Add an action which will be invoked when the text is changing.
 */
public inline fun TextView.addTextChangedListener(
  crossinline beforeTextChanged: (text: CharSequence?, start: Int, count: Int, after: Int) ->
      Unit = { _, _, _, _ -> },
  crossinline onTextChanged: (text: CharSequence?, start: Int, before: Int, count: Int) ->
      Unit = { _, _, _, _ -> },
  crossinline afterTextChanged: (text: Editable?) -> Unit = {}
): TextWatcher {
  // Each callback forwards its arguments unchanged, and the defaults are empty lambdas, so only
  // the stages passed in do anything.
  val watcher = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
      afterTextChanged.invoke(editable)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
      beforeTextChanged.invoke(text, start, count, after)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
      onTextChanged.invoke(text, start, before, count)
    }
  }
  // This resolves to the TextView member that takes a TextWatcher, not to this extension, because
  // a member wins over an extension with a matching signature.
  addTextChangedListener(watcher)
  return watcher
}

/**
 * Add an action which will be invoked before the text changed.
 */
public inline fun TextView.doBeforeTextChanged(
  crossinline action: (text: CharSequence?, start: Int, count: Int, after: Int) -> Unit
): TextWatcher {
  // The two unused callbacks stay empty, so only the before-change stage runs the action.
  val watcher = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
      action(text, start, count, after)
    }
  }
  addTextChangedListener(watcher)
  return watcher
}

/**
 * Add an action which will be invoked when the text changed.
 */
public inline fun TextView.doOnTextChanged(
  crossinline action: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit
): TextWatcher {
  // Only onTextChanged forwards, with the before and count lengths in the same order the framework
  // supplies them.
  val watcher = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
      action(text, start, before, count)
    }
  }
  addTextChangedListener(watcher)
  return watcher
}

/**
 * Add an action which will be invoked after the text changed.
 */
public inline fun TextView.doAfterTextChanged(
  crossinline action: (text: Editable?) -> Unit
): TextWatcher {
  // The action receives the Editable after the change has been applied, and the other two stages
  // are ignored.
  val watcher = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
      action(editable)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
  }
  addTextChangedListener(watcher)
  return watcher
}
