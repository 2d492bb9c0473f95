package app.priority;

import android.util.SparseArray;

import app.transport.Priority;

import java.util.HashMap;

/**
 * A helper class that provides an int value for each {@link Priority}.
 */
public final class PriorityMapping {

  /**
   * Reverse of valueByPriority; both are filled once in the static block and never changed
   * afterwards.
   */
  private static SparseArray<Priority> priorityByValue = new SparseArray<>();
  private static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

  static {
    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);
    // HashMap key order is unspecified, but SparseArray.append falls back to a sorted insert when
    // a key is out of order.
    for (Priority priority : valueByPriority.keySet()) {
      priorityByValue.append(valueByPriority.get(priority), priority);
    }
  }

  /**
   * Get the value that represents the provided Priority.
   *
   * @param priority - the priority for which an int value is required.
   * @return the int value representing the provided Priority.
   */
  public static int toValue(Priority priority) {
    Integer value = valueByPriority.get(priority);
    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }

  /**
   * Get the Priority for the provided Priority value.
   *
   * @param value - the value for which a Priority is required.
   * @return the Priority value for the provided value.
   */
  public static Priority fromValue(int value) {
    Priority priority = priorityByValue.get(value);
    if (priority == null) {
      throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
    return priority;
  }

}
