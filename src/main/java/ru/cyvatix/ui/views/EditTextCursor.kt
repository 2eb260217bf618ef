package ru.cyvatix.ui.views

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import timber.log.Timber

/**
 * Gives the edit text's cursor the drawable. Before Android 10 there is no public API for it,
 * so the editor's cursor drawables are replaced by reflection; a failure leaves the default
 * cursor.
 */
fun setCursorDrawable(editText: EditText, drawable: Drawable) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        editText.textCursorDrawable = drawable
        return
    }
    try {
        val editorField = TextView::class.java.getDeclaredField("mEditor").apply { isAccessible = true }
        val editor = editorField.get(editText)
        val cursorField = editor.javaClass.getDeclaredField("mCursorDrawable").apply { isAccessible = true }
        // The field holds two drawables; both slots get the same one, so every cursor shape uses
        // it.
        cursorField.set(editor, arrayOf(drawable, drawable))
    } catch (e: Exception) {
        Timber.w(e, "Cursor drawable not set")
    }
}

/**
 * Tints the edit text's current cursor drawable with the color.
 */
fun setCursorColor(editText: EditText, color: Int) {
    val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        editText.textCursorDrawable
    } else {
        try {
            val resField = TextView::class.java.getDeclaredField("mCursorDrawableRes").apply { isAccessible = true }
            // Loads the cursor resource id as a new drawable; an id of 0 throws and is caught,
            // leaving the cursor as it was.
            editText.context.getDrawable(resField.getInt(editText))
        } catch (e: Exception) {
            Timber.w(e, "Cursor drawable not found")
            null
        }
    } ?: return
    // Mutated first, so the tint does not reach other views whose drawables share state with this
    // one.
    val tinted = DrawableCompat.wrap(cursor.mutate())
    DrawableCompat.setTint(tinted, color)
    // SRC_IN keeps the cursor's shape and alpha and replaces only its colour.
    DrawableCompat.setTintMode(tinted, PorterDuff.Mode.SRC_IN)
    setCursorDrawable(editText, tinted)
}
