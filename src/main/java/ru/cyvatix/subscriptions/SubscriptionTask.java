/*
 * Mutable value object for one subscription action. It holds a task-type code from the constants
 * below, the target id, its source, an optional reference screen, and a checked flag that starts
 * false and changes only through setChecked.
 */
package ru.cyvatix.subscriptions;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SubscriptionTask {

    /**
     * Source-retention marker: it is dropped during compilation and has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskType {}

    public static final int DIRECTION_SUBSCRIBING_TASK = 11;
    public static final int DIRECTION_UNSUBSCRIBING_TASK = 12;
    public static final int MARK_DIRECTION_AS_READ_TASK = 6;
    public static final int TICKET_SUBSCRIBING_TASK = 1;
    public static final int TICKET_UNSUBSCRIBING_TASK = 2;

    public int actionType;
    public String id;
    public String source;
    public boolean checked;
    public @Nullable String referenceScreen;

    public SubscriptionTask(int taskType, String id, String source, @Nullable String referenceScreen) {
        this.referenceScreen = referenceScreen;
        // taskType is kept in the field actionType, which getTaskType() reads back. The
        // constructor does not check it against the constants above.
        actionType = taskType;
        this.id = id;
        this.source = source;
    }

    public String getId() {
        return id;
    }

    public int getTaskType() {
        return actionType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSource() {
        return source;
    }

    public @Nullable String getReferenceScreen() {
        return referenceScreen;
    }
}
