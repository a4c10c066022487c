package app.core

import java.io.IOException
import kotlin.coroutines.resume

abstract class AbstractSharedFlow {
    var slots: Any? = null
    var subscriptionCount: Int = 0
    var nextSlotIndex: Int = 0

    constructor() {
        nextSlotIndex = 0
    }

    constructor(ignored: Int)

    abstract fun getTotalBytesRead(): Int

    @Throws(InvalidDataException::class)
    abstract fun readTag(): Int

    @Throws(InvalidDataException::class)
    abstract fun readInt32(): Int

    abstract fun newSlot(): SharedSlot

    @Throws(InvalidDataException::class)
    abstract fun readDouble(): Double

    @Throws(InvalidDataException::class)
    abstract fun readUInt32(): Int

    @Throws(IOException::class)
    abstract fun readString(): String

    @Throws(InvalidDataException::class)
    abstract fun readInt64(): Long

    @Throws(InvalidDataException::class)
    abstract fun readEnum(): Int

    @Throws(InvalidDataException::class)
    abstract fun readUInt64(): Long

    abstract fun popLimit(oldLimit: Int)

    @Throws(IOException::class)
    abstract fun readStringRequireUtf8(): String

    @Throws(InvalidDataException::class)
    abstract fun readFixed64(): Long

    abstract fun getBytesUntilLimit(): Int

    @Throws(InvalidDataException::class)
    abstract fun readSFixed64(): Long

    @Throws(InvalidDataException::class)
    abstract fun readBool(): Boolean

    @Throws(InvalidDataException::class)
    abstract fun isAtEnd(): Boolean

    @Throws(InvalidDataException::class)
    abstract fun readSInt64(): Long

    @Throws(InvalidDataException::class)
    abstract fun readFixed32(): Int

    @Throws(IOException::class)
    abstract fun skipField(tag: Int): Boolean

    @Throws(IOException::class)
    abstract fun readBytes(): ImmutableBytes

    @Throws(InvalidDataException::class)
    abstract fun readFloat(): Float

    @Throws(InvalidDataException::class)
    abstract fun pushLimit(byteLimit: Int): Int

    abstract fun checkLastTagWas(value: Int)

    abstract fun createSlotArray(): Array<SharedSlot?>

    @Throws(InvalidDataException::class)
    abstract fun readSInt32(): Int

    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): SharedSlot {
        // Array growth, the subscriber count and the probe position all change together under the
        // instance lock.
        return synchronized(this) {
            val s0 = slots as Array<SharedSlot?>?
            val s1: Array<SharedSlot?>
            if (s0 == null) {
                s1 = createSlotArray()
                slots = s1
            } else if (subscriptionCount >= s0.size) {
                s1 = s0.copyOf(s0.size * 2)
                slots = s1
            } else {
                s1 = s0
            }
            var index = nextSlotIndex
            var slot: SharedSlot
            // Probes from nextSlotIndex, wrapping to 0 and creating missing slots as it goes,
            // until one slot accepts allocation; the loop ends only when some slot accepts.
            do {
                var candidate = s1[index]
                if (candidate == null) {
                    candidate = newSlot()
                    s1[index] = candidate
                }
                slot = candidate

                index += 1
                if (index >= s1.size) {
                    index = 0
                }
            } while (!slot.allocate(this))
            // The next allocation starts probing just past the slot taken here.
            nextSlotIndex = index
            subscriptionCount += 1
            slot
        }
    }

    fun release(slot: SharedSlot) {
        // The continuations returned by freeLocked are collected under the lock but resumed only
        // after it is released.
        val toWake = synchronized(this) {
            subscriptionCount -= 1
            // With no subscribers left, probing restarts from the front of the array.
            if (subscriptionCount == 0) {
                nextSlotIndex = 0
            }
            val ret = slot.freeLocked(this)
            ret
        }

        // Resume decoupled from lock
        for (e in toWake) {
            e?.resume(Unit)
        }
    }

    companion object {
        @JvmStatic
        fun decodeZigZag32(n: Int): Int {
            // Undoes zigzag encoding, e.g. 0→0, 1→-1, 3→-2, 4→2.
            return -(n and 1) xor (n ushr 1)
        }

        @JvmStatic
        fun decodeZigZag64(n: Long): Long {
            // Same mapping as decodeZigZag32, over 64 bits.
            return -(n and 1L) xor (n ushr 1)
        }

        @JvmStatic
        fun newInstance(buffer: ByteArray, offset: Int, length: Int, immutable: Boolean): ByteArrayDecoder {
            val decoder = ByteArrayDecoder(buffer, offset, length, immutable)
            try {
                // The whole given length becomes the current limit; a rejected limit surfaces as
                // IllegalArgumentException.
                decoder.pushLimit(length)
                return decoder
            } catch (e: InvalidDataException) {
                throw IllegalArgumentException(e)
            }
        }
    }
}
