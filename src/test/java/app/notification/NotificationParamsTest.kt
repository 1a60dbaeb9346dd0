/*
 * Robolectric tests for NotificationParams, built from a Bundle, from RTSP header values, or from
 * a single value typed as Any?. Each instance is then used through whatever interface that value
 * serves. Covered are payload parsing, RTSP headers, a Gservices flag, a single-segment index with
 * cues, and audio, loader, permission, event, flow, codec, connectivity and small plug-in
 * callbacks. params turns string pairs into a Bundle, Reply records replies in call order, and
 * logged searches Robolectric's captured log.
 */
package app.notification

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.media3.common.Format
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.dash.manifest.RangedUri
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.rtsp.RtpDataLoadable
import androidx.media3.exoplayer.upstream.Loader
import channel.EventSink
import channel.PlatformCall
import com.google.android.gms.internal.clearcut.GservicesContext
import coroutines.SafeCollector
import coroutines.SafeFlow
import dev.fluttercommunity.plus.connectivity.Connectivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import plugins.EventEmitter
import plugins.EventSinkHolder
import reply.ChannelReply

@RunWith(RobolectricTestRunner::class)
class NotificationParamsTest {

    /**
     * Each pair becomes a string extra, and the Bundle goes to the Bundle constructor.
     */
    private fun params(vararg pairs: Pair<String, String>) =
        NotificationParams(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    private fun logged(text: String) = ShadowLog.getLogs().any { it.msg.contains(text) }

    /** Records replies of a method call as a list of its name and values. */
    private class Reply : ChannelReply, EventSink {
        val calls = mutableListOf<List<Any?>>()
        /**
         * details is dropped, so error entries hold only the code and message.
         */
        override fun error(code: String, message: String, details: Any?) { calls.add(listOf("error", code, message)) }
        override fun success(result: Any?) { calls.add(listOf("success", result)) }
        override fun notImplemented() { calls.add(listOf("notImplemented")) }
    }

    @Test
    fun payloadValues() {
        // Keys mix the gcm.n. and gcm.notification. prefixes and include unparsable values, so the
        // null and log paths are reached.
        val p = params("gcm.n.title" to "Hi", "gcm.notification.body" to "Text", "gcm.n.count" to "3",
            "gcm.n.bad" to "x", "gcm.n.flag" to "1", "gcm.n.event_time" to "123", "gcm.n.list" to "[1,2]",
            "gcm.n.broken" to "[1,")
        assertEquals("Hi", p.getString("gcm.n.title"))
        // Asking for gcm.n.body finds the value stored under gcm.notification.body, so both
        // prefixes name the same key.
        assertEquals("Text", p.getString("gcm.n.body"))
        assertEquals(3, p.getInteger("gcm.n.count"))
        // Text that is not an int gives null and a log naming the key without its prefix and the
        // raw value, as bad(x).
        assertNull(p.getInteger("gcm.n.bad"))
        assertTrue(logged("Couldn't parse value of bad(x) into an int"))
        assertTrue(p.getBoolean("gcm.n.flag"))
        // 1 reads as true, while other text such as Hi reads as false.
        assertFalse(p.getBoolean("gcm.n.title"))
        assertEquals(123L, p.getEventTime())
        assertEquals(2, p.getJsonArray("gcm.n.list")!!.length())
        // Broken JSON gives null plus a log rather than an exception.
        assertNull(p.getJsonArray("gcm.n.broken"))
        assertTrue(logged("Malformed JSON for key broken"))
        // A null Bundle fails at once with a NullPointerException whose message is data.
        assertEquals("data", assertThrows(NullPointerException::class.java) { NotificationParams(null as Bundle?) }.message)
    }

    @Test
    fun localizedText() {
        val resources = RuntimeEnvironment.getApplication().resources
        // fileSizeSuffix is looked up as a string resource in package android. The body key has
        // two arguments and the short key only one.
        val p = params("gcm.n.title" to "Plain", "gcm.n.body_loc_key" to "fileSizeSuffix",
            "gcm.n.body_loc_args" to "[\"5\",\"MB\"]", "gcm.n.short_loc_key" to "fileSizeSuffix",
            "gcm.n.short_loc_args" to "[\"5\"]", "gcm.n.gone_loc_key" to "no_such_string_here")
        assertEquals("Plain", p.getLocalizedString(resources, "android", "gcm.n.title"))
        assertEquals("fileSizeSuffix", p.getLocalizationKey("gcm.n.body"))
        assertArrayEquals(arrayOf("5", "MB"), p.getLocalizationArgs("gcm.n.body"))
        // The key and its arguments resolve to the formatted resource string.
        assertEquals("5 MB", p.getLocalizedString(resources, "android", "gcm.n.body"))
        // With only one argument for the same key, the result is null.
        assertNull(p.getLocalizedString(resources, "android", "gcm.n.short"))
        assertNull(p.getLocalizedString(resources, "android", "gcm.n.gone"))
        // An unknown resource name gives null and a log naming the key.
        assertTrue(logged("gone_loc_key resource not found"))
    }

    @Test
    fun lightAndVibrateSettings() {
        // A light setting is a color string plus on and off times, returned as an int array.
        assertArrayEquals(intArrayOf(Color.RED, 100, 200),
            params("gcm.n.light_settings" to "[\"#FF0000\",100,200]").getLightSettings())
        // A missing time, an unparsable color and color #000000 each give null.
        for (bad in listOf("[\"#FF0000\",100]", "[\"nope\",1,2]", "[\"#000000\",1,2]")) {
            assertNull(params("gcm.n.light_settings" to bad).getLightSettings())
        }
        assertArrayEquals(longArrayOf(100, 200, 300),
            params("gcm.n.vibrate_timings" to "[100,200,300]").getVibrateTimings())
        // A single timing gives null, while three timings are returned as given.
        assertNull(params("gcm.n.vibrate_timings" to "[100]").getVibrateTimings())
    }

    @Test
    fun analyticsKeys() {
        // Stripping keeps the google.c.a. analytics key and from, and drops the gcm.n.
        // notification key.
        val stripped = params("google.c.a.c_id" to "1", "from" to "sender", "gcm.n.title" to "Hi").stripNonAppKeys()
        assertEquals(setOf("google.c.a.c_id", "from"), stripped.keySet())
        // The event flag is read under the gcm.notification. prefix.
        assertTrue(NotificationParams.hasEventFlag(Bundle().apply { putString("gcm.notification.e", "1") }))
        assertFalse(NotificationParams.hasEventFlag(Bundle()))
        assertEquals("title", NotificationParams.stripGcmPrefix("gcm.n.title"))
        // # counts as a phone-key character, while a does not.
        assertTrue(NotificationParams.isPhoneKeyChar('#'.code))
        assertFalse(NotificationParams.isPhoneKeyChar('a'.code))
    }

    @Test
    fun rtspHeaders() {
        val p = NotificationParams("agent/1.0", "s1", 3)
        // A lowercase name is normalized to User-Agent and its value trimmed, then listed after
        // the constructor's agent.
        p.addHeader("user-agent", " second ")
        // Each line is split at its colon. accept and ACCEPT merge under Accept in order, and a
        // line without a colon is dropped.
        p.addHeaders(listOf("accept: a", "ACCEPT:b", "broken"))
        assertEquals(mapOf("User-Agent" to listOf("agent/1.0", "second"), "CSeq" to listOf("3"),
            "Session" to listOf("s1"), "Accept" to listOf("a", "b")), p.build().namesAndValues)
        // A null session leaves the Session header out.
        assertEquals(setOf("User-Agent", "CSeq"), NotificationParams("agent", null, 1).build().namesAndValues.keys)
    }

    class Gservices : ContentProvider() {
        override fun onCreate() = true
        /**
         * Looks up the first selection argument in values and returns a row only when the key is
         * present, otherwise an empty cursor.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf("key", "value")).apply { values[args!![0]]?.let { addRow(arrayOf(args[0], it)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Kept in the companion so a test can change answers after the provider is set up.
             */
            val values = mutableMapOf("on" to "true", "off" to "0", "odd" to "maybe")
        }
    }

    @Test
    fun gservicesFlag() {
        // Registers the provider under the authority that the Gservices reader queries.
        Robolectric.setupContentProvider(Gservices::class.java, "com.google.android.gsf.gservices")
        // The reader takes its context from this static field.
        GservicesContext.context = RuntimeEnvironment.getApplication()
        assertEquals(true, NotificationParams("on" as Any?).get())
        assertEquals(false, NotificationParams("off" as Any?).get())
        // A value that is neither true nor false reads as false and is logged with its key and
        // value.
        assertEquals(false, NotificationParams("odd" as Any?).get())
        assertTrue(logged("attempt to read gservices key odd (value \"maybe\") as boolean"))
        // A key with no row also reads as false.
        assertEquals(false, NotificationParams("absent" as Any?).get())
        Gservices.values["on"] = "false"
        // After on is changed to false in the provider, on still reads as true: the earlier answer
        // is kept.
        assertEquals(true, NotificationParams("on" as Any?).get())
    }

    @Test
    fun singleSegmentAndCue() {
        val cues = listOf("cue")
        val p = NotificationParams(cues as Any?)
        // A single-segment index. The duration is the period duration passed second, the first
        // segment is 0 and the count is 1 for any period. The next available time is the unset
        // constant, and time, segment and first available numbers are 0, with one available
        // segment.
        assertEquals(listOf(7L, 0L, 1L, -9223372036854775807L, 0L, 0L, 0L, 1L),
            listOf(p.getDurationUs(5, 7), p.getFirstSegmentNum(), p.getSegmentCount(9), p.getNextSegmentAvailableTimeUs(1, 2),
                p.getTimeUs(3), p.getSegmentNum(1, 2), p.getFirstAvailableSegmentNum(1, 2), p.getAvailableSegmentCount(1, 2)))
        assertTrue(p.isExplicit())
        // Cues at time 0 or later are the same list passed in; before 0 the list is empty.
        assertSame(cues, p.getCues(0))
        assertEquals(emptyList<Any>(), p.getCues(-1))
        assertEquals(0, p.getNextEventTimeIndex(-1))
        // Only event time 0 exists, so from -1 the next index is 0 and from 5 there is none, shown
        // as -1.
        assertEquals(-1, p.getNextEventTimeIndex(5))
        assertEquals(1, p.getEventTimeCount())
        assertEquals(0L, p.getEventTime(0))
        // Index 1 is out of range and throws.
        assertThrows(IllegalArgumentException::class.java) { p.getEventTime(1) }
        val uri = RangedUri()
        // The segment URL is the RangedUri the index was built from.
        assertSame(uri, NotificationParams(uri as Any?).getSegmentUrl(0))
    }

    @Test
    fun audioSinkErrorReachesTheListener() {
        val renderer = MediaCodecAudioRenderer()
        var received: Exception? = null
        // The listener records the error that the renderer's dispatcher delivers.
        renderer.eventDispatcher.listener = java.util.function.Consumer { received = it }
        val error = Exception("underrun")
        NotificationParams(renderer as Any?).onAudioSinkError(error)
        renderer.eventDispatcher.handler = Handler(Looper.getMainLooper())
        NotificationParams(renderer as Any?).onAudioSinkError(error)
        // With a handler set, delivery is posted to the main looper, so nothing has arrived before
        // the looper runs.
        assertNull(received)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(error, received)
        assertTrue(logged("Audio sink error"))
    }

    @Test
    fun loadCallbacks() {
        val p = NotificationParams(y0.w_2(false, "policy") as Any?)
        val loadable = RtpDataLoadable()
        p.onLoadCompleted(loadable, 1, 2)
        p.onLoadStarted(loadable, 1, 2, 0)
        p.onLoadCanceled(loadable, 1, 2, true)
        // onLoadError answers Loader.DONT_RETRY. The other callbacks are called only to show that
        // they return.
        assertSame(Loader.DONT_RETRY, p.onLoadError(loadable, 1, 2, java.io.IOException("lost"), 1))
    }

    @Test
    fun permissionResults() {
        val reply = Reply()
        NotificationParams(reply as Any?).complete(true)
        NotificationParams(reply as Any?).fail()
        // complete(true) answers success with true, and fail answers a fixed
        // permission-in-progress error.
        assertEquals(listOf("success", true), reply.calls[0])
        assertEquals(listOf("error", "permissionRequestInProgress", "Another permission request is already in progress"), reply.calls[1])
    }

    @Test
    fun eventStream() {
        val holder = EventSinkHolder()
        val sink = Reply()
        NotificationParams(holder as Any?).onListen(null, sink)
        // onListen stores the sink in the holder, and onCancel clears it again.
        assertSame(sink, holder.eventSink)
        NotificationParams(holder as Any?).onCancel(null)
        assertNull(holder.eventSink)
    }

    @Test
    fun flowReachesTheCollector() {
        val values = mutableListOf<Any?>()
        var wrapped: FlowCollector<Any?>? = null
        // SafeFlow hands its block a wrapping collector, which is saved in wrapped so the test can
        // inspect it afterwards.
        val flow = SafeFlow { collector -> wrapped = collector; collector.emit(1); collector.emit(2) }
        val collector = FlowCollector<Any?> { values.add(it) }
        var done: Result<Unit>? = null
        suspend { NotificationParams(flow as Any?).collect(collector) }
            .startCoroutine(Continuation(EmptyCoroutineContext) { done = it })
        // Nothing suspends, so the coroutine has finished when startCoroutine returns and done is
        // already set.
        assertTrue(done!!.isSuccess)
        assertEquals(listOf(1, 2), values)
        // Values pass through in order, and the wrapper drops its downstream collector once
        // collection ends.
        assertNull((wrapped as SafeCollector).collector)
    }

    @Test
    fun codecAdapterIsAsynchronousAtSdk35() {
        val adapter = NotificationParams(RuntimeEnvironment.getApplication() as Any?)
            .createAdapter(MediaCodecAdapter.Configuration(Format("video/avc")))
        // A video/avc format yields an asynchronous adapter whose callback thread has track type
        // 2, which is logged as video.
        assertEquals(2, (adapter as AsynchronousMediaCodecAdapter).callbackThread.trackType)
        assertTrue(logged("Creating an asynchronous MediaCodec adapter for track type video"))
    }

    @Test
    fun connectivityCheck() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The active network is given Wi-Fi transport, so check has one type to report.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        val reply = Reply()
        val checker = NotificationParams(Connectivity(manager) as Any?)
        checker.onMethodCall(PlatformCall("check", null), reply)
        checker.onMethodCall(PlatformCall("listen", null), reply)
        // check replies with the list of transports, wifi here, and listen is not handled.
        assertEquals(listOf(listOf("success", listOf("wifi")), listOf("notImplemented")), reply.calls)
    }

    @Test
    fun smallHooks() {
        val emitter = EventEmitter()
        emitter.eventSink = Reply()
        NotificationParams(emitter as Any?).onButtonClick(7)
        // A button click goes to the event sink as a JSON string holding the event name and the
        // id.
        assertEquals(listOf("success", "{\"event\":\"onButtonClick\",\"id\":7}"), (emitter.eventSink as Reply).calls[0])

        val pending = PendingMessage(Handler(Looper.getMainLooper()))
        NotificationParams(pending as Any?).sendPendingMessage()
        // With pending false, no message is queued on the handler; once pending is true, the same
        // call queues one.
        assertFalse(pending.handler.hasMessages(2131231031))
        pending.pending = true
        NotificationParams(pending as Any?).sendPendingMessage()
        assertTrue(pending.handler.hasMessages(2131231031))

        val indices = NotificationParams(0)
        indices.updateIndex(3, true)
        indices.updateIndex(4, false)
        // updateIndex adds the index only when its flag is true, so the target's a holds just 3.
        assertEquals(listOf(3), (indices.target as D0.d_2).a)
    }
}
