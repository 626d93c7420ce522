/*
 * Maps datatransport Priority constants to stored integers and back: DEFAULT is 0, VERY_LOW is 1
 * and HIGHEST is 2. The reverse SparseArray is built from the same entries in the static block, so
 * both directions agree.
 */
package app.priority;

import android.util.SparseArray;

import androidx.appcompat.widget.b_2;

import com.google.android.datatransport.Priority;

import java.util.EnumMap;

public final class PriorityMapping {
    public static EnumMap<Priority, Integer> valueByPriority = new EnumMap<>(Priority.class);
    public static SparseArray<Priority> priorityByValue = new SparseArray<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int getPriorityValue(Priority priority) {
        Integer num = valueByPriority.get(priority);
        // Any Priority constant other than the three mapped ones ends here with an
        // IllegalStateException.
        if (num == null) {
            throw new IllegalStateException(
                "PriorityMapping is missing known Priority value " + priority
            );
        }
        return num;
    }

    public static Priority getPriorityForValue(int i) {
        Priority priority;
        Priority priority2 = priorityByValue.get(i);
        if (priority2 != null) {
            priority = priority2;
        } else {
            // A value without a mapping, such as 5, throws IllegalArgumentException with a message
            // built by b_2.a.
            throw new IllegalArgumentException(b_2.a("Unknown Priority for value ", i));
        }
        return priority;
    }
}
