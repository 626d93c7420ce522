/*
 * Growable list of primitive ints kept in an array whose first size slots hold the elements; the
 * boxed List methods get, add, set and remove unbox or box and run int-level logic. Every write
 * first calls ensureMutable, and the shared EMPTY instance is marked not mutable. add at an index,
 * remove, removeRange and the fast addAll increment modCount. Single adds grow capacity by about
 * 1.5x, while addAll from another IntArrayList grows to the exact length needed.
 */
package app.proto;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class IntArrayList extends MutableListBase
    implements MutableList, ListWrapper, RandomAccess {

  /**
   * Shared zero-length instance, marked not mutable by the static block below.
   */
  public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);

  static {
    EMPTY.mutable = false;
  }

  /**
   * Only indices below size hold elements; slots past size may keep stale values.
   */
  public int[] array;

  public int size;

  public IntArrayList() {
    this.array = new int[10];
    this.size = 0;
  }

  /**
   * Stores the given array directly without copying it, so later writes to it by the caller show
   * through, and size must be at most array.length.
   */
  public IntArrayList(int[] array, int size) {
    this.array = array;
    this.size = size;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public int indexOf(Object o) {
    // Non-Integer arguments, including null, can never match, so they report -1.
    if (!(o instanceof Integer)) {
      return -1;
    }
    int element = (Integer) o;
    int n = size();
    for (int i = 0; i < n; i++) {
      if (array[i] == element) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureMutable();

    Charset charset = Charsets.DEFAULT;
    Objects.requireNonNull(collection);
    // Fast path when the other collection is also an IntArrayList.
    if (!(collection instanceof IntArrayList)) {
      return super.addAll(collection);
    }

    IntArrayList list = (IntArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Comparing against the room left avoids an overflowing sum: size 10 and list.size
    // Integer.MAX_VALUE - 5 give overflow Integer.MAX_VALUE - 10, which is smaller, so it throws.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    // Grows to exactly newSize with no spare room, so the next addInt will reallocate.
    if (newSize > array.length) {
      array = Arrays.copyOf(array, newSize);
    }

    // Adding a list to itself works, because list.size is still the old size here and the source
    // range ends where the write begins.
    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IntArrayList)) {
      return super.equals(o);
    }

    IntArrayList other = (IntArrayList) o;
    // Only the first size entries are compared, so spare capacity and stale slots never affect
    // equality.
    if (size != other.size) {
      return false;
    }

    final int[] arr = other.array;
    for (int i = 0; i < size; i++) {
      if (array[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Same 31-based formula as List.hashCode with Integer elements, so it agrees with equal boxed
    // lists; [1, 2] gives 31 * (31 * 1 + 1) + 2 = 994.
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + array[i];
    }
    return result;
  }

  @Override
  public CopyableList mutableCopyWithCapacity(int capacity) {
    return copyWithCapacity(capacity);
  }

  public MutableList copyWithCapacity(
      int minCapacity) {
    // Less than size would drop elements, so it is rejected; extra capacity is zero-filled by
    // Arrays.copyOf.
    if (minCapacity < size) {
      throw new IllegalArgumentException();
    }
    return new IntArrayList(Arrays.copyOf(array, minCapacity), size);
  }

  /**
   * Like {@link #get} but for int elements.
   */
  public int getInt(int index) {
    checkIndex(index);
    return array[index];
  }

  public void addInt(int element) {
    ensureMutable();

    if (size == array.length) {
      // Example: size 10 grows to 16; the + 1 lets a zero-length array grow to 1.
      int length = size * 3 / 2 + 1;
      int[] newArray = new int[length];
      System.arraycopy(array, 0, newArray, 0, size);
      array = newArray;
    }

    array[size++] = element;
  }

  @Override
  public boolean add(Object I) {
    // The cast unboxes, so null throws NullPointerException and a non-Integer throws
    // ClassCastException.
    addInt((int) I);
    return true;
  }

  @Override
  public void add(int index, Object element) {
    // Unboxing runs before the mutability and index checks, so a bad element fails first.
    int fragmentValue = (int) element;
    ensureMutable();
    // index equal to size is allowed and appends.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = size * 3 / 2 + 1;
      // The new array is filled around a gap at index, so no second shift is needed.
      int[] newArray = new int[length];

      // Copy the first part directly
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }

    array[index] = fragmentValue;
    size++;
    modCount++;
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    int value = array[index];
    // Removing the last element needs no shift; the vacated slot keeps its value but lies beyond
    // size.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public Object set(int index, Object element) {
    int value = (int) element;
    ensureMutable();
    checkIndex(index);
    int previousValue = array[index];
    // Replacing a value is not a structural change, so modCount stays the same.
    array[index] = value;
    return previousValue;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    // Only the order of the bounds is checked here; out-of-range bounds make System.arraycopy
    // throw IndexOutOfBoundsException.
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Example: with size 5, removing [1, 3) copies elements 3 and 4 into slots 1 and 2, leaving
    // size 3.
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  public void checkIndex(int index) {
    // Valid positions are 0 through size - 1, so spare capacity cannot be read or written.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  @Override
  public Object get(int i) {
    // Boxes the int from getInt, which does the bounds check.
    return getInt(i);
  }
}
