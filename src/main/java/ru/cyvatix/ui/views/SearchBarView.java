/*
 * Implements a search bar that switches between a title mode (title text and search icon) and an
 * input mode (edit text and close icon). The constructor reads the tint colour from XML
 * attributes. onFinishInflate finds the child views, wires the two icons to the animated switches,
 * tints the input background and picks the starting mode from any text already present. Animated
 * switches share one ValueAnimator in modeAnimator, while show and hide fade the whole bar through
 * its ViewPropertyAnimator. Every text change is posted to the event bus, and SavedState carries
 * the text and mode across recreation.
 */
package ru.cyvatix.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import cyvatix.common.ui.util.ExtensionsKt;

import ru.cyvatix.BusProvider;
import ru.cyvatix.base.R;
import ru.cyvatix.otto_events.information.SearchBarTextChangedEvent;
import ru.cyvatix.screen.common.view.TextWatcherAdapter;

/**
 * Контролл для отображения строки поиска.
 * <p/>
 * Особенности:
 * 1) Имеет два режима отображения - только заголовок и строка ввода.
 * 2) Получает из on_xml цвет, который приходится принудительно задавать.
 */
public class SearchBarView extends FrameLayout {
    /**
     * Всякие ссылки на вью-шки
     */
    public TextView title;
    /**
     * These child references stay null until onFinishInflate runs, so no method that touches them
     * may be called earlier, including from the constructor.
     */
    public EditText editText;
    public ImageView closeButton;
    public ImageView searchButton;

    /**
     * Текущий режим работы строки поиска, по умолчанию выключен.
     */
    public boolean editMode = false;

    /**
     * Анимация переключения режима, запущенная последней.
     */
    private ValueAnimator modeAnimator;

    /**
     * Цвет, который заказали для отображения
     */
    @ColorInt
    public int colorTint;

    /**
     * Изменения текста в {@code edittext} отправляются отдельным эвентом в шину
     */
    public TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // This fires on programmatic changes too, so clearing the text in switchOffEditMode
            // and restoring it in onRestoreInstanceState also post an event, the first one with an
            // empty string.
            BusProvider.getInstance().post(new SearchBarTextChangedEvent(s.toString()));
        }
    };

    /**
     * Only the XML-inflation constructor exists, so the bar is meant to be inflated; the children
     * do not exist yet, which is why only attributes are read here.
     */
    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttrs(context, attrs);
    }

    /**
     * Вычитываем аттрибуты переданные через on_xml
     *
     * @param context instance of context
     * @param attrs   instance of attributes set
     */
    public final void readAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchBarView, 0, 0);
    /*
    Получаем цвет для отображения всего. По умолчанию - белый
     */
        colorTint = a.getColor(R.styleable.SearchBarView_tint_color, ContextCompat.getColor(context, R.color.white));
        // The TypedArray is returned to the framework pool here, so it must not be read after this
        // line.
        a.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The layout placed inside this bar must supply these ids, since every later call uses the
        // four views without null checks.
        title = findViewById(R.id.tvTitle);

        editText = findViewById(R.id.et_message);
        searchButton = findViewById(R.id.iv_icon);

        closeButton = findViewById(R.id.iv_close);

        searchButton.setOnClickListener(v -> {
            switchOnEditMode();
        });
        closeButton.setOnClickListener(v -> {
            switchOffEditMode();
        });
        editText.addTextChangedListener(textWatcherAdapter);

        // The tint is applied before the mode is chosen, and the mode depends on text present at
        // inflation, for example text set in the layout XML.
        setUpEditTextStyle();
        setUpEditMode();
    }

    /**
     * The starting mode follows the text, not the editMode field: an empty field gives title mode,
     * while text such as "abc" restores input mode.
     */
    public final void setUpEditMode() {
        if (editText.getText().toString().isEmpty()) {
            //означает что будем включать режим отображения только title
            swithOffEditModeWithoutAnimation();
        } else {
            //означает, что в строке уже есть текст, надо восстановить режим ввода
            switchOnEditModeWithoutAnimation();
        }
    }

    /**
     * Красит фон edittext в заказанный цвет
     */
    public final void setUpEditTextStyle() {
        //сет дефолтного цвета который заказали
        setColorFilter(editText.getBackground(), colorTint);
    }

    /**
     * SRC_IN keeps the drawable's own alpha shape and replaces its colours with the given colour,
     * so a white tint turns an opaque underline fully white. The drawable is changed in place.
     */
    public final void setColorFilter(Drawable drawable, @ColorInt int color) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Мгновенно переключает вид бара на ввод без анимации
     */
    public final void switchOnEditModeWithoutAnimation() {
        // Both visibility and alpha are set so that a later animated switch starts from consistent
        // alpha values rather than ones left by an interrupted fade.
        editMode = true;
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setAlpha(1f);

        searchButton.setVisibility(View.GONE);
        searchButton.setAlpha(0f);

        title.setVisibility(View.GONE);
        title.setAlpha(0f);

        editText.setVisibility(View.VISIBLE);
        editText.setAlpha(1f);
    }

    /**
     * Переключает вид бара на отображение заданного title
     */
    public final void swithOffEditModeWithoutAnimation() {
        // Unlike the instant switch to input mode, this path also hides the soft keyboard.
        editMode = false;
        closeButton.setVisibility(View.GONE);
        closeButton.setAlpha(0f);

        searchButton.setVisibility(View.VISIBLE);
        searchButton.setAlpha(1f);

        title.setVisibility(View.VISIBLE);
        title.setAlpha(1f);

        editText.setVisibility(View.GONE);
        editText.setAlpha(0f);

        hideSoftKeyboard();
    }

    /**
     * The bar starts fully transparent and the children are set to match editMode before the 300
     * ms fade to alpha 1 begins.
     */
    public void show() {
        setAlpha(0f);
        setVisibility(View.VISIBLE);
        if (editMode) {
            title.setVisibility(GONE);
            editText.setVisibility(VISIBLE);
        } else {
            title.setVisibility(VISIBLE);
            editText.setVisibility(GONE);
        }
        // Clearing the listener before cancelling drops the end listener from a pending
        // hide(); otherwise that listener could set GONE after this fade-in.
        animate().setListener(null);
        animate().cancel();
        animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(null)
                .start();
    }

    /**
     * The end listener stays attached to this view's ViewPropertyAnimator, and the cleanup in show
     * relies on that.
     */
    public void hide() {
        animate().cancel();
        animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setVisibility(GONE);
                    }
                })
                .start();
    }

    /**
     * Выполняет анимируемое переключение вью-шек.
     */
    public final void switchOnEditMode() {
        // editMode changes before the animation starts, so isEditMode reports the target mode at
        // once. The previous switch is cancelled first, so its end listener cannot hide views this
        // switch shows.
        editMode = true;
        cancelModeAnimator();
        // The value runs from 1 to 0, and input views use 1 - value. At value 0.25 the close icon
        // and edit text are at alpha 0.75, while the search icon and title are at 0.25.
        final ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
        modeAnimator = animator;
        animator.addListener(new AnimatorListenerAdapter() {
            // Input views become visible at alpha 0 at the start so they can fade in, and focus
            // plus the keyboard come immediately rather than after the 300 ms.
            public void onAnimationStart(Animator animation) {

                closeButton.setVisibility(View.VISIBLE);
                closeButton.setAlpha(0f);

                editText.setAlpha(0f);
                editText.setVisibility(View.VISIBLE);
                editText.requestFocus();
                showSoftKeyboard();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The title-mode views are removed from layout only after they reach alpha 0.
                searchButton.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
            }
        });
        animator.addUpdateListener(valueAnimator -> {
            Float value = (Float) valueAnimator.getAnimatedValue();
            closeButton.setAlpha(1 - value);

            searchButton.setAlpha(value);
            title.setAlpha(value);

            editText.setAlpha(1 - value);
        });
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Выполняет анимируемое переключение вью-шек.
     */
    public final void switchOffEditMode() {
        // This mirrors switchOnEditMode with the roles reversed: here value drives the input views
        // as they fade out, and 1 - value drives the title views as they fade in.
        editMode = false;
        cancelModeAnimator();
        final ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
        modeAnimator = animator;
        animator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                hideSoftKeyboard();
                searchButton.setVisibility(View.VISIBLE);
                searchButton.setAlpha(0f);

                title.setVisibility(View.VISIBLE);
                title.setAlpha(0f);
                // Clearing the text here posts an empty-string event through textWatcherAdapter at
                // the start of the fade.
                editText.setText("");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                editText.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
            }
        });
        animator.addUpdateListener(valueAnimator -> {
            Float value = (Float) valueAnimator.getAnimatedValue();
            closeButton.setAlpha(value);
            searchButton.setAlpha(1 - value);

            editText.setAlpha(value);
            title.setAlpha(1 - value);
        });
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Возвращает текущий режим работы строки поиска
     *
     * @return false - если сейчас режим работы отображения Title, true - если строки ввода для поиска
     */
    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Listeners are removed before cancel because cancelling a ValueAnimator also calls
     * onAnimationEnd, which would set GONE on views that the new switch is about to show.
     */
    private void cancelModeAnimator() {
        if (modeAnimator != null) {
            modeAnimator.removeAllListeners();
            modeAnimator.cancel();
        }
    }

    public final void hideSoftKeyboard() {
        ExtensionsKt.hideKeyboard(this);
    }

    public final void showSoftKeyboard() {
        ExtensionsKt.showKeyboard(this);
    }

    public void setTitle(String titleRes) {
        title.setText(titleRes);
    }

    public void setTitle(@StringRes int titleRes) {
        title.setText(titleRes);
    }

    /**
     * Куда же без сохранения {@link SearchBarView} Это сохраняет все актуальное состояние при перевороте
     */
    public static class SavedState extends BaseSavedState {
        /**
         * This is boxed, but writeToParcel unboxes it, so it must be set before writing;
         * onSaveInstanceState always sets it.
         */
        public Boolean editMode;
        public String text;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * The read order must match writeToParcel exactly: first the superclass state, then the
         * text, then one mode byte, where any nonzero byte means true.
         */
        private SavedState(Parcel in) {
            super(in);
            text = in.readString();
            editMode = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(text);
            out.writeByte((byte) (editMode ? 1 : 0));
        }

        /**
         * The Parcelable framework looks up this static CREATOR field to rebuild SavedState from a
         * Parcel.
         */
        public static final Creator<SavedState> CREATOR
                = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

    }//class end

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.text = editText.getText().toString();
        savedState.editMode = editMode;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state of any other type, such as one saved before this class handled state, goes to
        // the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // The text is set before the mode switch, which posts a bus event with the restored text.
        // The mode then comes from the saved flag, not from the text as it does in setUpEditMode.
        editText.setText(savedState.text);

        if (savedState.editMode) {
            switchOnEditModeWithoutAnimation();
        } else {
            swithOffEditModeWithoutAnimation();
        }
    }
}
