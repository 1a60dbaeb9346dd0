/*
 * Reads push-message data from a Bundle, builds RTSP request headers, and serves as a small
 * adapter for several media, channel and coroutine interfaces. The single field target holds a
 * different object for each role, and each method casts it to the type that role needs. Only the
 * methods that match the object passed to the constructor can be called; any other cast fails with
 * a ClassCastException or a NullPointerException. The push-data getters all go through getString,
 * which falls back from a "gcm.n." key to its "gcm.notification." form. The RTSP path needs the
 * Int constructor with 25, then addHeader or addHeaders, then build.
 */
package app.notification

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.dash.DashSegmentIndex
import androidx.media3.exoplayer.dash.manifest.RangedUri
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter
import androidx.media3.exoplayer.rtsp.RtpDataLoadable
import androidx.media3.exoplayer.rtsp.RtspHeaders
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.extractor.text.Subtitle

import channel.CallHandler
import channel.CallResult
import channel.EventSink
import channel.PlatformCall
import channel.StreamHandler

import com.dexterous.flutterlocalnotifications.PermissionRequestListener

import com.google.android.gms.internal.clearcut.FlagSupplier
import com.google.android.gms.internal.clearcut.Gservices
import com.google.android.gms.internal.clearcut.GservicesContext
import com.google.common.collect.ImmutableList

import coroutines.SafeCollector
import coroutines.SafeFlow

import dev.fluttercommunity.plus.connectivity.Connectivity

import guava.CollectPreconditions
import guava.MultimapBuilder

import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONArray
import org.json.JSONException

import plugins.EventEmitter
import plugins.EventSinkHolder

import r.Y_2
import r.j0_2
import r.p1_2

import reply.ChannelReply

/**
 * target is the only state; it is mutable and public to Java, so whoever holds this object can
 * swap the backing object and change what every later method call reads.
 */
class NotificationParams(@JvmField var target: Any?) : PermissionRequestListener,
    FlagSupplier, CallHandler, Subtitle, j0_2, p1_2,
    k5.a_2, DashSegmentIndex, StreamHandler, Y_2, Flow<Any?>, MediaCodecAdapter.Factory,
    Loader.Callback {


    /**
     * Copies the caller's Bundle so that later changes to it are not seen here; a null Bundle
     * throws from copyBundle before any object exists.
     */
    constructor(bundle: Bundle?) : this(copyBundle(bundle) as Any?)

    /**
     * Starts from a kind-25 object, so target is a MultimapBuilder before addHeader runs. CSeq is
     * stored as decimal text, for example 3 becomes "3", and Session is added only when it is
     * given.
     */
    constructor(userAgent: String, session: String?, cSeq: Int) : this(25) {
        addHeader("User-Agent", userAgent)
        addHeader("CSeq", cSeq.toString())
        if (session != null) {
            addHeader("Session", session)
        }
    }

    constructor(kind: Int) : this(null as Any?) {
        // Any kind other than 19, 22 or 25 falls through to the else branch.
        when (kind) {
            19 -> {
                target = s0.d_2(5, 1.0f, false)
            }

            22 -> {
                // The third argument true makes this LinkedHashMap iterate in access order rather
                // than insertion order.
                target = LinkedHashMap<Any, Any>(0, 0.75f, true)
            }

            25 -> {
                target = MultimapBuilder(21, false)
            }

            else -> {
                target = D0.d_2(9)
            }
        }
    }

    constructor() : this(null as Any?)

    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
        return periodDurationUs
    }

    /**
     * Reads a boolean flag whose key is target, taken as a String. The cache version is read under
     * the Gservices class lock, so it matches the cache state at that moment.
     */
    override fun get(): Any {
        val contentResolver = GservicesContext.context.contentResolver
        var version: Any?
        synchronized(Gservices::class.java) {
            Gservices.ensureCacheInitialized(contentResolver)
            version = Gservices.cacheVersion
        }
        val cache = Gservices.booleanCache
        var value: Boolean? = false
        val key = target as String?
        val cached = Gservices.getCachedValue(cache, key, value) as Boolean?
        val result: Boolean
        // A cached hit returns at once and skips both the content resolver read and the cache
        // write.
        if (cached != null) {
            result = cached
        } else {
            val raw: String? = Gservices.getString(contentResolver, key)
            // A missing or empty value gives false without being checked against either pattern.
            if (raw != null && "" != raw) {
                if (Gservices.TRUE_PATTERN.matcher(raw).matches()) {
                    value = true
                    result = true
                } else {
                    // A value that matches neither pattern is logged and gives false. Because this
                    // branch is reached only when cached is null, null is the value that gets
                    // stored.
                    if (!Gservices.FALSE_PATTERN.matcher(raw).matches()) {
                        Log.w("Gservices", "attempt to read gservices key " + key + " (value \"" + raw + "\") as boolean")
                        value = cached
                    }
                    result = false
                }
            } else {
                value = cached
                result = false
            }
            // Stores the outcome under the version read earlier. For example, a raw value matching
            // TRUE_PATTERN is stored as true, and one matching FALSE_PATTERN keeps the initial
            // false.
            Gservices.putCachedValue(version, cache, key, value)
        }
        return result
    }

    override fun getFirstSegmentNum(): Long {
        return 0L
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    /**
     * Forms a one-event subtitle with getEventTimeCount and getEventTime. The cue list in target
     * applies from time 0 onward, and any earlier time has no cues.
     */
    override fun getCues(timeUs: Long): List<*> {
        return if (timeUs >= 0L) target as List<*> else Collections.emptyList<Any>()
    }

    /**
     * With getFirstSegmentNum and getDurationUs, this describes a single segment numbered 0 that
     * starts at 0 and spans the whole period. Its URI is the RangedUri in target.
     */
    override fun getSegmentCount(periodDurationUs: Long): Long {
        return 1L
    }

    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return -9223372036854775807L
    }

    override fun getSegmentUrl(segmentNum: Long): RangedUri {
        return target as RangedUri
    }

    override fun getTimeUs(segmentNum: Long): Long {
        return 0L
    }

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
        return 0L
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0L
    }

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 1L
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        // A negative time has the single event at index 0 still ahead; any later time has no next
        // event, which gives -1.
        return if (timeUs < 0L) 0 else -1
    }

    override fun isExplicit(): Boolean {
        return true
    }

    /**
     * Trims every character up to and including a space, so control characters go too. The name is
     * then mapped to its standard spelling, and the value is appended to that name's list. A
     * repeated name adds a second value and does not replace the first.
     */
    fun addHeader(name: String, value: String) {
        val trimmedName = RtspHeaders.convertToStandardHeaderName(name.trim { it <= ' ' })
        val trimmedValue = value.trim { it <= ' ' }
        val mBuilder = target as MultimapBuilder
        CollectPreconditions.checkEntryNotNull(trimmedName, trimmedValue)
        var listToPut = mBuilder.builderMap as MutableMap<Any?, Any?>?
        if (listToPut == null) {
            // The header map is created on first use as a LinkedHashMap, which keeps header names
            // in the order they were first added.
            listToPut = LinkedHashMap()
            mBuilder.builderMap = listToPut
        }
        var existingList = listToPut[trimmedName] as ImmutableList.Builder<Any>?
        if (existingList == null) {
            // Each new header name gets its own list builder, sized for 4 values; it grows when
            // more are added.
            existingList = ImmutableList.builderWithExpectedSize(4)
            listToPut = mBuilder.builderMap as MutableMap<Any?, Any?>?
            if (listToPut == null) {
                listToPut = LinkedHashMap()
                mBuilder.builderMap = listToPut
            }
            listToPut[trimmedName] = existingList
        }
        existingList!!.add(trimmedValue)
    }

    fun addHeaders(list: List<String?>) {
        for (i in list.indices) {
            val string = list[i]
            // Splits only at the first colon and drops at most one whitespace character after it.
            // For example, "Range: npt=0:10" gives name "Range" and value "npt=0:10", and a line
            // with no colon is skipped. A null element fails at the !! operator.
            val parts = string!!.split(Regex(":\\s?"), 2).toTypedArray()
            if (parts.size == 2) {
                addHeader(parts[0], parts[1])
            }
        }
    }

    fun getInteger(key: String): Int? {
        val v = getString(key)
        // A missing or empty value gives null without trying to parse it; a value that does not
        // parse, such as " 5" with a space, is logged and also gives null.
        if (!TextUtils.isEmpty(v)) {
            return try {
                Integer.parseInt(v)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripGcmPrefix(key) + "(" + v + ") into an int"
                )
                null
            }
        }
        return null
    }

    fun getJsonArray(key: String): JSONArray? {
        val v = getString(key)
        // Both an absent value and malformed JSON give null, so callers cannot tell the two apart.
        if (!TextUtils.isEmpty(v)) {
            try {
                return JSONArray(v)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + stripGcmPrefix(key) + ": " + v + ", falling back to default"
                )
                return null
            }
        }
        return null
    }

    fun getLightSettings(): IntArray? {
        // Expects [color, onMs, offMs]. For example, ["#FF0000", 500, 1000] gives the packed red
        // color, 500 and 1000.
        val lightSettings = getJsonArray("gcm.n.light_settings")
        if (lightSettings == null) {
            return null
        }
        val lightSettingsReturn = IntArray(3)
        return try {
            if (lightSettings.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            // Color.parseColor throws IllegalArgumentException for text it cannot parse. The
            // second catch handles that, along with the black-color check below.
            val color = Color.parseColor(lightSettings.optString(LIGHT_SETTINGS_COLOR_INDEX))
            if (color == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            lightSettingsReturn[LIGHT_SETTINGS_COLOR_INDEX] = color
            // optInt returns 0 when the entry is not a number, so a bad timing turns into 0 rather
            // than an error.
            lightSettingsReturn[LIGHT_SETTINGS_ON_MS_INDEX] =
                lightSettings.optInt(LIGHT_SETTINGS_ON_MS_INDEX)
            lightSettingsReturn[LIGHT_SETTINGS_OFF_MS_INDEX] =
                lightSettings.optInt(LIGHT_SETTINGS_OFF_MS_INDEX)
            lightSettingsReturn
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + lightSettings + ". Skipping setting LightSettings"
            )
            null
        } catch (e2: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + lightSettings + ". " + e2.message + ". Skipping setting LightSettings"
            )
            null
        }
    }

    fun getLocalizationArgs(key: String): Array<out Any?>? {
        // Reads the JSON array under key + "_loc_args" and turns each entry into a String. For
        // example, ["Ann", 3] becomes ["Ann", "3"].
        val args = getJsonArray(key + "_loc_args")
        if (args == null) {
            return null
        }
        val localizedArgs = arrayOfNulls<String>(args.length())
        for (i in localizedArgs.indices) {
            localizedArgs[i] = args.optString(i)
        }
        return localizedArgs
    }

    fun getLocalizationKey(key: String): String? {
        return getString(key + "_loc_key")
    }

    fun getEventTime(): Long? {
        val rawTime = getString("gcm.n.event_time")
        if (!TextUtils.isEmpty(rawTime)) {
            return try {
                // Parses the event time as a long; unlike getInteger, this reads one fixed key.
                rawTime!!.toLong()
            } catch (nfe: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + rawTime + ") into a long"
                )
                null
            }
        }
        return null
    }

    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        // True only for "1" or for "true" in any letter case. A missing value gives false, because
        // parseBoolean(null) is false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    fun getLocalizedString(resources: Resources, packageName: String?, key: String): String? {
        var localizedString: String? = getString(key)

        // Fallback to the resource if the localized string isn't set.
        if (!TextUtils.isEmpty(localizedString)) {
            return localizedString
        }
        // Reached only when the key itself has no value. The resource name then comes from key +
        // "_loc_key".
        val locKeyName = getLocalizationKey(key)
        localizedString = null
        if (!TextUtils.isEmpty(locKeyName)) {
            val resourceId = resources.getIdentifier(locKeyName, "string", packageName)
            // getIdentifier returns 0 when no string resource has that name; the method then
            // returns null.
            if (resourceId == 0) {
                Log.w(
                    "NotificationParams",
                    stripGcmPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
                )
                return localizedString
            }
            val formatArgs = getLocalizationArgs(key)
            if (formatArgs == null) {
                // With format arguments, a resource "Hello %1$s" and args ["Ann"] give "Hello
                // Ann". Without them the resource text is returned as stored.
                localizedString = resources.getString(resourceId)
            } else {
                try {
                    localizedString = resources.getString(resourceId, *formatArgs)
                } catch (e: MissingFormatArgumentException) {
                    Log.w(
                        "NotificationParams",
                        "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(
                            formatArgs
                        ) + " Default value will be used.", e
                    )
                }
            }
        }
        return localizedString
    }

    fun getString(key: String): String? {
        var tryKey: String? = key
        var t = target as Bundle?
        if (!t!!.containsKey(key) && key.startsWith("gcm.n.")) {
            var postTrKey = key
            if (postTrKey.startsWith("gcm.n.")) {
                postTrKey = key.replace("gcm.n.", "gcm.notification.")
            }
            if (t.containsKey(postTrKey)) {
                tryKey = postTrKey
            }
        }
        return t.getString(tryKey!!)
    }

    fun getVibrateTimings(): LongArray? {
        val vibrateTimingsJSONArray = getJsonArray("gcm.n.vibrate_timings")
        if (vibrateTimingsJSONArray == null) {
            return null
        }
        return try {
            // Needs at least two entries, so one timing or none is logged and gives null. optLong
            // turns entries that are not numbers into 0.
            if (vibrateTimingsJSONArray.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val vibrateTimingsReturn = LongArray(vibrateTimingsJSONArray.length())
            for (i in vibrateTimingsReturn.indices) {
                vibrateTimingsReturn[i] = vibrateTimingsJSONArray.optLong(i)
            }
            vibrateTimingsReturn
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + vibrateTimingsJSONArray + ". Skipping setting vibrateTimings."
            )
            null
        } catch (nfe: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + vibrateTimingsJSONArray + ". Skipping setting vibrateTimings."
            )
            null
        }
    }

    fun build(): RtspHeaders {
        // Hands this builder to RtspHeaders; headers added later are not covered by this call.
        return RtspHeaders(this)
    }


    fun onAudioSinkError(e: Exception) {
        androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", e)
        val eventDispatcher = (target as MediaCodecAudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler
        // The error goes to the dispatcher's handler only when it has one; otherwise it is just
        // logged.
        handler?.post(o0.e_2(eventDispatcher, e, 5))
    }

    override fun f(value: Int) {
    }

    override fun onLoadCompleted(loadable: Loader.Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val dataSpec = loadable as RtpDataLoadable
    }

    override fun onLoadStarted(loadable: Loader.Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, retryCount: Int) {
    }

    override fun onLoadCanceled(loadable: Loader.Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        val dataSpec = loadable as RtpDataLoadable
    }

    override fun onLoadError(loadable: Loader.Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): Loader.LoadErrorAction {
        val dataSpec = loadable as RtpDataLoadable
        if (!(target as y0.w_2).f) {
            val handlingPolicy = (target as y0.w_2).a
        }
        // Every load error gives DONT_RETRY, whatever the errorCount.
        return Loader.DONT_RETRY
    }

    override fun x(value: Int) {
    }

    override fun getEventTime(index: Int): Long {
        // Only index 0 is valid, matching getEventTimeCount; any other index fails the argument
        // check.
        Assertions.checkArgument(index == 0)
        return 0L
    }


    override fun fail() {
        // Replies with the error code "permissionRequestInProgress" to the reply held in target.
        val t = target as ChannelReply?
        t!!.error("permissionRequestInProgress", "Another permission request is already in progress", null)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Wraps the collector with the current coroutine context. The finally block releases the
        // wrapper even when collection throws or is cancelled.
        val wrappedCollector = SafeCollector(collector, coroutineContext)
        try {
            (target as SafeFlow).collectSafely(wrappedCollector)
        } finally {
            wrappedCollector.releaseIntercepted()
        }
    }

    /**
     * Clearing the sink on cancel means events sent later through this holder are dropped.
     */
    override fun onCancel(arguments: Any?) {
        (target as EventSinkHolder).eventSink = null
    }

    override fun onListen(arguments: Any?, eventSink: EventSink) {
        (target as EventSinkHolder).eventSink = eventSink
    }

    @Throws(IOException::class)
    override fun createAdapter(config: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        // Asynchronous adapters are used on API 31 and up. On API 28 to 30 they are used only when
        // a Context is present and the device reports the "com.amazon.hardware.tv_screen" feature.
        // For example, an API 29 phone without that feature, or any device below API 23, gets the
        // synchronous adapter.
        val i = Util.SDK_INT
        var shouldUseAsyncCodecAdapter = false
        if (i >= Build.VERSION_CODES.M) {
            if (i < Build.VERSION_CODES.S) {
                val context = target as Context?
                shouldUseAsyncCodecAdapter = context != null && i >= Build.VERSION_CODES.P &&
                    context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")
            } else {
                shouldUseAsyncCodecAdapter = true
            }
        }
        if (shouldUseAsyncCodecAdapter) {
            // The track type comes from the format's sample MIME type and is used for the log line
            // and the two adapter arguments.
            val trackType = MimeTypes.getTrackType((config.format as Format).sampleMimeType)
            androidx.media3.common.util.Log.i(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType)
            )
            return AsynchronousMediaCodecAdapter.Factory(v0.c_2(trackType, 0), 14, v0.c_2(trackType, 1)).createAdapter(config)
        }
        return SynchronousMediaCodecAdapter.Factory(7).createAdapter(config)
    }

    override fun onMethodCall(call: PlatformCall, result: CallResult) {
        // Only the method name "check" is handled, and it replies with the network types. Every
        // other name gets notImplemented.
        if ("check" == call.method) {
            val check = (target as Connectivity?)!!.getNetworkTypes()
            val reply = result as ChannelReply?
            reply!!.success(check)
        } else {
            val reply = result as ChannelReply?
            reply!!.notImplemented()
        }
    }

    fun onButtonClick(buttonId: Int) {
        val t = target as EventEmitter?
        val json = EventEmitter.newEvent(t!!, "onButtonClick")
        json.put("id", buttonId)
        val eventSink = t.eventSink
        // The event is sent only when a sink is present, so clicks before a listener attaches are
        // lost.
        eventSink?.success(json.toString())
    }

    override fun complete(granted: Boolean) {
        val result = target as ChannelReply?
        result!!.success(granted)
    }

    fun sendPendingMessage() {
        val t = target as PendingMessage?

        synchronized(t!!.lock) {
            // The pending flag is checked under the shared lock, so the check and the send happen
            // together.
            if (t.pending) {
                // the message code is a resource id value
                t.handler.obtainMessage(2131231031).sendToTarget()
            }
        }
    }

    /**
     * Copies the Bundle, then keeps only "from" and keys starting with "google.c.a.". For example,
     * {from, google.c.a.e, gcm.n.title} becomes {from, google.c.a.e}. The loop walks the original
     * key set and removes from the copy, so the set being iterated never changes.
     */
    fun stripNonAppKeys(): Bundle {
        val bundle = target as Bundle?
        val sample = Bundle(bundle)
        val keys: Set<*> = bundle!!.keySet()
        val iterator: Iterator<*> = keys.iterator()

        while (iterator.hasNext()) {
            val key = iterator.next() as String
            if (!key.startsWith("google.c.a.") && key != "from") {
                sample.remove(key)
            }
        }
        return sample
    }

    fun updateIndex(index: Int, flag: Boolean) {
        val indices = target as D0.d_2
        // b is called only when flag is true; a false flag does nothing.
        if (flag) {
            indices.b(index)
        }
    }

    companion object {
        /**
         * Positions in the light-settings array: color at 0, on time at 1, off time at 2.
         * getLightSettings uses them for both reading and writing.
         */
        private val LIGHT_SETTINGS_ON_MS_INDEX: Int = 1
        private val LIGHT_SETTINGS_OFF_MS_INDEX: Int = 2
        private val LIGHT_SETTINGS_COLOR_INDEX: Int = 0

        @JvmStatic
        fun isPhoneKeyChar(code: Int): Boolean {
            // Accepts ASCII codes for '0' to '9' (48 to 57), '#' (35) and '*' (42).
            return code in 48..57 || code == 35 || code == 42
        }

        @JvmStatic
        fun stripGcmPrefix(key: String): String {
            // Drops the six characters of "gcm.n.", so "gcm.n.title" becomes "title"; any other
            // key is returned unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        @JvmStatic
        fun hasEventFlag(bundle: Bundle): Boolean {
            var result = false
            var source = "gcm.n.e"
            if ("1" != bundle.getString(source)) {
                val v = source.replace("gcm.n.", "gcm.notification.")
                if ("1" == bundle.getString(v)) {
                    result = true
                }
            } else {
                result = true
            }
            return result
        }

        private fun copyBundle(bundle: Bundle?): Bundle? {
            // Copies the mappings into a new Bundle. A null Bundle throws NullPointerException
            // with the message "data".
            if (bundle != null) {
                return Bundle(bundle)
            }
            throw NullPointerException("data")
        }
    }
}
