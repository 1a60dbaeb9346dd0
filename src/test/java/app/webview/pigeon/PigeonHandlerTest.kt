/*
 * Checks under Robolectric what PigeonHandler does for each constructor number, one group of
 * behaviour per test: extractor factories, consumers, mappers, event-store reads and WebView host
 * replies, plus calls to i and h. FlacLibrary.loaded is static state shared with every later test,
 * so the first test restores it in a finally block. The event-store test builds on its own inserts
 * in order: a read that passes is then turned into two expected failures by later rows.
 */
package app.webview.pigeon

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Base64
import android.webkit.WebChromeClient
import androidx.media3.decoder.flac.FlacLibrary
import app.embedding.TypedHolder
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import eventstore.EventStoreHelper
import holder.ValueHolder
import java.io.IOException
import java.util.concurrent.Executors
import messaging.MessageReply
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PigeonHandlerTest {

    @Test
    fun extractorLoadsFlacOnlyWithItsLibrary() {
        // FlacLibrary.loaded starts false, so kind 12 gives no factory until the flag is set.
        assertNull(PigeonHandler(12).createExtractor())
        FlacLibrary.loaded = true
        try {
            val flac = PigeonHandler(12).createExtractor()!!.newInstance(0)
            assertEquals("FlacExtractor", PigeonHandler(1).apply(flac))
        } finally {
            // Left true, the static flag would leak into later tests.
            FlacLibrary.loaded = false
        }
        val midi = PigeonHandler(0).createExtractor()!!.newInstance()
        assertEquals("MidiExtractor", PigeonHandler(1).apply(midi))
    }

    @Test
    fun consumers() {
        PigeonHandler(3).accept(C0.m0_2("value"))
        // The holder's b being null makes kind 3 throw NullPointerException.
        assertThrows(NullPointerException::class.java) { PigeonHandler(3).accept(C0.m0_2(null)) }
        val executor = Executors.newSingleThreadExecutor()
        PigeonHandler(8).accept(executor)
        assertTrue(executor.isShutdown)
        // Kind 9 fails on null with a message naming Integer.MAX_VALUE, 2,147,483,647, as the read
        // limit.
        val tooLarge = assertThrows(IllegalArgumentException::class.java) { PigeonHandler(9).accept(null) }
        assertEquals("Cannot read more than 2,147,483,647 into a byte array", tooLarge.message)
        val io = IOException("closed")
        // Throwable keeps identity equals, so this checks that the very same instance is rethrown.
        assertEquals(io, assertThrows(IOException::class.java) { PigeonHandler(0).accept(io) })
    }

    @Test
    fun mappers() {
        val copy = PigeonHandler(0).apply(D0.h_2(mutableListOf(1, 2))) as MutableList<Any?>
        assertEquals(listOf(1, 2), copy)
        assertThrows(UnsupportedOperationException::class.java) { copy.add(3) }
        val source = C0.J_2(C0.A0_2(listOf(f0.Q_2("a"), f0.Q_2("b"))))
        assertEquals(listOf("a", "b"), PigeonHandler(2).apply(source))
        assertEquals("b", PigeonHandler(6).apply(h1.a_2("b", "c")))
        assertEquals("c", PigeonHandler(7).apply(h1.a_2("b", "c")))
    }

    @Test
    fun activeContextsComeFromTheEventStore() {
        val store = TypedHolder(ValueHolder(RuntimeEnvironment.getApplication()), 0).get() as EventStoreHelper
        val db = store.writableDatabase
        val insertContext = "INSERT INTO transport_contexts (_id, backend_name, priority, extras) VALUES (?, ?, ?, ?)"
        db.execSQL(insertContext, arrayOf<Any?>(1, "cct", 2, Base64.encodeToString("xy".toByteArray(), 0)))
        db.execSQL(insertContext, arrayOf<Any?>(2, "idle", 1, null))
        // Two events point at context 1, yet the result holds it once; context 2 has no events and
        // is left out.
        db.execSQL("INSERT INTO events (context_id) VALUES (?), (?)", arrayOf<Any?>(1, 1))

        val contexts = PigeonHandler(5).apply(db) as List<*>
        assertEquals(1, contexts.size)
        val context = contexts[0] as TransportContext
        assertEquals("cct", context.backendName)
        // Stored priority 2 is index 2 of Priority, which is HIGHEST.
        assertEquals(Priority.HIGHEST, context.priority)
        assertEquals("xy", String(context.extras))

        db.execSQL(insertContext, arrayOf<Any?>(3, "later", 9, null))
        db.execSQL("INSERT INTO events (context_id) VALUES (?)", arrayOf<Any?>(3))
        // Priority 9 is beyond the three Priority values, so the read fails once context 3 has an
        // event.
        assertThrows(IllegalArgumentException::class.java) { PigeonHandler(5).apply(db) }
        // With priority 0 now valid, the null backend name fails the context builder instead.
        db.execSQL("UPDATE transport_contexts SET backend_name = ?, priority = ? WHERE _id = ?", arrayOf<Any?>(null, 0, 3))
        assertThrows(IllegalStateException::class.java) { PigeonHandler(5).apply(db) }
        store.close()
    }

    @Test
    fun webViewHostCallsReply() {
        val replies = mutableListOf<Any?>()
        var hidden = 0
        PigeonHandler(0).onMessage(listOf(WebChromeClient.CustomViewCallback { hidden++ }), MessageReply { replies.add(it) })
        // A throwing callback turns the reply into the three-item error list checked below.
        PigeonHandler(0).onMessage(listOf(WebChromeClient.CustomViewCallback { throw IllegalStateException("gone") }), MessageReply { replies.add(it) })
        val handler = Handler(Looper.getMainLooper())
        PigeonHandler(23).onMessage(listOf(Message.obtain(handler, 5)), MessageReply { replies.add(it) })
        PigeonHandler(23).onMessage(listOf(Message.obtain()), MessageReply { replies.add(it) })

        assertEquals(1, hidden)
        // Nothing runs the main looper in this test, so message 5 stays queued, showing that kind
        // 23 sent it.
        assertTrue(handler.hasMessages(5))
        assertEquals(listOf(null), replies[0])
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: gone", "Cause: null"), replies[1])
        assertEquals(listOf(null), replies[2])
        assertEquals(3, (replies[3] as List<*>).size)
    }

    @Test
    fun pigeonRepliesAreTakenWithoutACallback() {
        // Each kind must take an error-shaped list, an empty list and a non-list without throwing.
        for (kind in listOf(22, 24, 25, 26, 27, 0)) {
            PigeonHandler(kind).i(listOf("code", "message", null))
            PigeonHandler(kind).i(listOf<Any?>())
            PigeonHandler(kind).i("unreachable")
        }
        // Kind 22 expects a String first element, so an Int code throws ClassCastException.
        assertThrows(ClassCastException::class.java) { PigeonHandler(22).i(listOf(1, "message", null)) }
        assertEquals(N6.a_2.a, PigeonHandler(0).h(null))
    }
}
