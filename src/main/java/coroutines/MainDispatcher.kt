/*
 * Provides a main coroutine dispatcher that forwards dispatch, delay and immediate requests to the
 * dispatcher currently set. While none is set, it uses a lazily created inner dispatcher. The
 * override lives in a ConcurrentValueSlot, which records Throwables marking where reads and writes
 * are made. A read that overlaps a write, or two overlapping writes, then surface as an
 * IllegalStateException carrying the other side's location. The companion exposes the set
 * dispatcher and its scheduler only when Dispatchers.Main is this class and the override is a
 * TestDispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package coroutines

import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.TestDispatcher
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Main dispatcher that forwards to the dispatcher set at runtime, or to the lazily
 * created inner main dispatcher while none is set.
 */
internal class MainDispatcher(
    createInnerMain: () -> CoroutineDispatcher
) : MainCoroutineDispatcher(), Delay {
    /**
     * createInnerMain is not called at construction. It runs on the first forward made while no
     * override is set, and its result is cached.
     */
    private val mainDispatcherLazy = lazy(createInnerMain)
    private val mainDispatcherHolder = ConcurrentValueSlot<CoroutineDispatcher?>(null, "Dispatchers.Main")

    // Currently available delay or default
    private fun resolveDelegateOrDefault() = currentDelegate() as? Delay ?: DefaultDelay

    /**
     * The slot is read on every call, so setting or resetting the dispatcher takes effect on the
     * next forward.
     */
    private fun currentDelegate() = mainDispatcherHolder.read() ?: createMainDispatcher()

    private fun createMainDispatcher(): CoroutineDispatcher = mainDispatcherLazy.value

    fun resetMainDispatcher() {
        // Writing null sends forwarding back to the inner dispatcher. Like any write, it can throw
        // if a read or another write is in progress.
        mainDispatcherHolder.write(null)
    }

    fun setMainDispatcher(dispatcher: CoroutineDispatcher) {
        mainDispatcherHolder.write(dispatcher)
    }

    /**
     * Delay work goes to the current dispatcher only if it implements Delay. A dispatcher without
     * Delay still gets timeouts, through DefaultDelay.
     */
    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ) = resolveDelegateOrDefault().invokeOnTimeout(timeMillis, block, context)

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
        resolveDelegateOrDefault().scheduleResumeAfterDelay(timeMillis, continuation)

    override fun dispatch(context: CoroutineContext, block: Runnable) = currentDelegate().dispatch(context, block)

    override fun dispatchYield(context: CoroutineContext, block: Runnable) =
        currentDelegate().dispatchYield(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = currentDelegate().isDispatchNeeded(context)

    /**
     * When the current dispatcher is not a MainCoroutineDispatcher, this forwarding dispatcher
     * acts as its own immediate dispatcher.
     */
    override val immediate: MainCoroutineDispatcher
        get() = (currentDelegate() as? MainCoroutineDispatcher)?.immediate ?: this

    companion object {
        /**
         * The dispatcher set on [Dispatchers.Main], if [Dispatchers.Main] is a [MainDispatcher]
         * and the set dispatcher is a [TestDispatcher].
         */
        internal val delegate: TestDispatcher?
            get() = (Dispatchers.Main as? MainDispatcher)?.mainDispatcherHolder?.read() as? TestDispatcher

        /**
         * The [TestCoroutineScheduler] of [delegate], if there is one.
         */
        internal val internalDispatcher: TestCoroutineScheduler? get() = delegate?.scheduler
    }

    /**
     * Holds one value and detects unsynchronized use. Readers are counted and the latest read
     * location is kept. A writer marks itself while writing, and a conflict seen during a read is
     * stored until the next write throws it.
     */
    private class ConcurrentValueSlot<T>(

        initialValue: T,
        private val name: String,
    ) {
        @Volatile
        private var reader: Any? = null

        @Volatile
        private var readers = 0

        @Volatile
        private var writer: Any? = null

        @Volatile
        private var exceptionWhenReading: Any? = null

        @Volatile
        private var _value: Any? = initialValue

        fun read(): T {
            // The location is stored before the count rises, so a writer that sees a non-zero
            // count can attach it.
            readerUpdater.set(this, Throwable("reader location"))
            readersUpdater.incrementAndGet(this)
            (writerUpdater.get(this) as Throwable?)?.let { prevWriter -> exceptionUpdater.set(this, readerConflictError(prevWriter)) }
            // A writer seen during the read does not fail the read. The conflict waits in
            // exceptionWhenReading for the next write.
            val value = @Suppress("UNCHECKED_CAST") (valueUpdater.get(this) as T)
            readersUpdater.decrementAndGet(this)
            return value
        }

        /**
         * A conflict stored by an earlier read is thrown first, and the stored error is cleared in
         * the same step.
         */
        fun write(value: T) {
            (exceptionUpdater.getAndSet(this, null) as Throwable?)?.let { throw it }
            // A read already in progress when the write begins fails the write with that reader's
            // location.
            if (readersUpdater.get(this) != 0) (readerUpdater.get(this) as Throwable?)?.let { throw readerConflictError(it) }
            val wl = Throwable("other writer location")
            // getAndSet claims the writer role. A non-null previous marker means another write has
            // not finished, so both writes overlap.
            val prevWriter = writerUpdater.getAndSet(this, wl) as Throwable?
            if (prevWriter != null) throw writerConflictError(prevWriter)
            valueUpdater.set(this, value) // volatile write
            // The marker is cleared only if it is still this write's own.
            writerUpdater.compareAndSet(this, wl, null)
            // Checked again after storing, to catch a read that began during the write.
            if (readersUpdater.get(this) != 0) (readerUpdater.get(this) as Throwable?)?.let { throw readerConflictError(it) }
        }

        private fun readerConflictError(location: Throwable): IllegalStateException {
            return IllegalStateException("$name is used concurrently with setting it", location)
        }

        private fun writerConflictError(location: Throwable): IllegalStateException {
            return IllegalStateException("$name is modified concurrently", location)
        }

        /**
         * The field updaters give atomic operations on the volatile fields above. Each one names
         * its field by string, so renaming a field means changing the string too.
         */
        companion object {
            private val readerUpdater = AtomicReferenceFieldUpdater.newUpdater<ConcurrentValueSlot<*>, Any>(
                ConcurrentValueSlot::class.java,
                Any::class.java,
                "reader"
            )

            private val readersUpdater = AtomicIntegerFieldUpdater.newUpdater(
                ConcurrentValueSlot::class.java,
                "readers"
            )

            private val writerUpdater = AtomicReferenceFieldUpdater.newUpdater<ConcurrentValueSlot<*>, Any>(
                ConcurrentValueSlot::class.java,
                Any::class.java,
                "writer"
            )

            private val exceptionUpdater = AtomicReferenceFieldUpdater.newUpdater<ConcurrentValueSlot<*>, Any>(
                ConcurrentValueSlot::class.java,
                Any::class.java,
                "exceptionWhenReading"
            )

            private val valueUpdater = AtomicReferenceFieldUpdater.newUpdater<ConcurrentValueSlot<*>, Any>(
                ConcurrentValueSlot::class.java,
                Any::class.java,
                "_value"
            )
        }
    }
}
