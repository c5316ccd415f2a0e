/*
 * A growable int stack whose data array doubles in size when a write would not fit, with size
 * marking the next free slot. Besides single pushes it can write three or four values at once.
 * sortRange and swapEntries treat the array as fixed three-int entries and sort them in place by
 * their first int, then their second.
 */
package app.collections

class IntStack(initialCapacity: Int = 10) {
    var data: IntArray = IntArray(initialCapacity)
    var size: Int = 0

    /**
     * Doubles capacity only when every slot is full, so the write at index size always fits after
     * the copy.
     */
    fun push(value: Int) {
        if (size >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        data[size++] = value
    }

    /**
     * Writes the entry (a + c, b + c, c), so for example (2, 5, 1) stores 3, 6, 1.
     */
    fun pushTriple(a: Int, b: Int, c: Int) {
        if (size + 3 >= data.size) {
            data = data.copyOf(data.size * 2)
        }

        data[size++] = a + c
        data[size++] = b + c
        data[size++] = c
    }

    fun pushQuad(a: Int, b: Int, c: Int, d: Int) {
        if (size + 4 >= data.size) {
            data = data.copyOf(data.size * 2)
        }

        data[size++] = a
        data[size++] = b
        data[size++] = c
        data[size++] = d
    }

    /**
     * Callers must ensure the stack is non-empty, because the slot read is the one at the
     * decremented size.
     */
    fun pop(): Int {
        size--
        return data[size]
    }

    fun peekOrDefault(default: Int): Int {
        val lastIndex = size - 1
        return if (lastIndex >= 0)
          data[lastIndex]
        else
          default
    }

    /**
     * Quicksort over three-int entries, where from and to are the start indices of the first and
     * last entries and the last entry is the pivot. For example, with keys 5, 1, 3 at 0, 3, 6,
     * entry 3 is moved to 0, the pivot goes to 3, giving 1, 3, 5, and both recursions get one
     * entry.
     */
    fun sortRange(from: Int, to: Int) {
        if (from < to) {
            val pivot = to
            var storeIndex = from - 3
            var i = from
            while (i < to) {
                if (data[i] < data[pivot] ||
                    (data[i] == data[pivot] && data[i + 1] <= data[pivot + 1])
                ) {
                    storeIndex += 3
                    swapEntries(storeIndex, i)
                }
                i += 3
            }
            swapEntries(
              storeIndex + 3,
              pivot,
            )

            sortRange(from, storeIndex)
            sortRange(storeIndex + 6, to)
        }
    }

    /**
     * Swaps all three ints of the entries starting at idx1 and idx2.
     */
    fun swapEntries(
      idx1: Int,
      idx2: Int,
    ) {
        val tmp0 = data[idx1]
        data[idx1] = data[idx2]
        data[idx2] = tmp0
        val tmp1 = data[idx1 + 1]
        data[idx1 + 1] = data[idx2 + 1]
        data[idx2 + 1] = tmp1
        val tmp2 = data[idx1 + 2]
        data[idx1 + 2] = data[idx2 + 2]
        data[idx2 + 2] = tmp2
    }
}
