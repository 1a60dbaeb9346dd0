package app.webview.pigeon

import C0.A0_2
import C0.J_2
import C0.m0_2

import D0.h_2

import D2.g_2

import android.database.sqlite.SQLiteDatabase
import android.os.Message
import android.util.Base64
import android.webkit.WebChromeClient

import androidx.media3.extractor.Extractor

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping

import com.google.common.base.Function
import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists

import f0.Q_2

import io.flutter.plugins.webviewflutter.AndroidWebKitError
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonUtils

import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.function.Consumer

import messaging.MessageHandler
import messaging.MessageReply

// Several unrelated callbacks share this class; [kind] selects which one runs.
@Suppress("UNCHECKED_CAST")
class PigeonHandler(val kind: Int) : Consumer<Any?>, Function<Any?, Any?>, g_2, L6.a_2, L6.c_2, L6.b_2, MessageHandler, G5.b_2 {
    /**
     * The first argument is discarded; only kind is stored, so this behaves exactly like the
     * primary constructor with the same kind.
     */
    constructor(o: Any?, kind: Int) : this(kind)

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Resolves an Extractor constructor by reflection so the FLAC or MIDI decoder classes are only
     * needed at runtime. Kind 12 selects FLAC and any other kind selects MIDI. A missing class
     * surfaces as ClassNotFoundException, which the caller must handle.
     */
    fun createExtractor(): Constructor<out Extractor?>? {
        var constructor: Constructor<out Extractor?>? = null
        when (this.kind) {
            12 -> {
                // isAvailable is static, so it is invoked with a null receiver. Comparing against
                // true means a null or non-Boolean result is treated as unavailable.
                if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable").invoke(null)
                ) {
                    constructor =
                        Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                            .asSubclass(Extractor::class.java)
                            .getConstructor(Int::class.javaPrimitiveType)
                }
                // When the FLAC library reports unavailable, constructor stays null and null is
                // returned instead of throwing.
                return constructor
            }
            else -> return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(Extractor::class.java)
                .getConstructor()
        }
    }

    /**
     * Kind 3 only checks that field b of the m0_2 is non-null, throwing NullPointerException
     * otherwise. Kind 8 shuts the executor down. Kind 9 always throws. Every other kind rethrows
     * the argument, which must be an IOException or the cast fails.
     */
    override fun accept(o: Any?) {
        when (this.kind) {
            3 -> Objects.requireNonNull((o as m0_2).b)
            8 -> (o as ExecutorService).shutdown()
            // The %,d pattern groups digits by locale, so in a US locale the message reads "Cannot
            // read more than 2,147,483,647 into a byte array".
            9 -> throw IllegalArgumentException(String.format("Cannot read more than %,d into a byte array", Int.MAX_VALUE))
            else -> throw (o as IOException)
        }
    }

    /**
     * Kinds are tested in order, so kind 4 is handled before the catch-all test at the end. Kinds
     * 3 and 7 through 27 fall through to reading field c of h1.a_2.
     */
    override fun apply(o: Any?): Any? {
        return when {
            // Guava's copyOf throws NullPointerException if the collection holds a null element.
            this.kind == 0 -> ImmutableList.copyOf((o as h_2).a as Collection<Any>)
            this.kind == 1 -> (o as Extractor).getUnderlyingImplementation().javaClass.simpleName
            this.kind == 2 -> {
                val source: A0_2 = (o as J_2).m()
                // Lists.transform returns a lazy view that maps each element through a kind-4
                // handler, reading field c of each Q_2. copyOf materialises that view into an
                // immutable snapshot.
                ImmutableList.copyOf(Lists.transform(source.b, PigeonHandler(4)) as List<Any>)
            }
            this.kind == 4 -> (o as Q_2).c
            // The join with events returns only transport contexts that have at least one event.
            // DISTINCT keeps a context with many events from appearing more than once. The cursor
            // is closed by use even if building a context throws.
            this.kind == 5 -> {
                (o as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                ).use { query ->
                    ArrayList<Any?>().apply {
                        // Column indices follow the SELECT order. Index 0 (_id) is selected but
                        // never read.
                        while (query.moveToNext()) {
                            val builder: TransportContext.Builder = TransportContext.builder()
                            builder.setBackendName(query.getString(1))
                            // The stored integer is converted back to a Priority through
                            // PriorityMapping, so it must be a value that mapping knows.
                            builder.priority = PriorityMapping.valueOf(query.getInt(2))
                            val extras = query.getString(3)
                            // Extras are stored as a Base64 string; a NULL column yields null
                            // extras rather than an empty array.
                            builder.extras = if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)
                            add(builder.build())
                        }
                    }
                }
            }
            // Every kind other than 6 that reaches here reads field c, while kind 6 reads field b.
            this.kind != 6 -> (o as h1.a_2).c
            else -> (o as h1.a_2).b
        }
    }

    /**
     * Kind 23 dispatches the Android Message carried in the arguments, and every other kind hides
     * a custom view through the CustomViewCallback in the first argument slot.
     */
    override fun onMessage(value: Any?, reply: MessageReply) {
        if (this.kind != 23) {
            val callback = (value as List<Any?>)[0] as WebChromeClient.CustomViewCallback
            reply.reply(try {
                callback.onCustomViewHidden()
                // Success is replied as a one-element list holding null. Any Throwable is
                // converted by wrapError into the error reply, so it never escapes to the channel.
                listOf(null)
            } catch (e: Throwable) {
                AndroidWebkitLibraryPigeonUtils.wrapError(e)
            })
        } else {
            val message = (value as List<Any?>)[0] as Message
            reply.reply(try {
                message.sendToTarget()
                listOf(null)
            } catch (e: Throwable) {
                AndroidWebkitLibraryPigeonUtils.wrapError(e)
            })
        }
    }

    /**
     * The input is ignored and the same shared constant is returned on every call.
     */
    override fun h(input: N6.b_2?): Any? {
        return N6.a_2.a
    }

    /**
     * Interprets a reply from a Flutter-side call. The kind selects which channel name appears in
     * a connection error: 22 through 27 map to AndroidMessage, ClientCertRequest, ConsoleMessage,
     * CookieManager and CustomViewCallback in turn, and any other kind maps to
     * DownloadListener.onDownloadStart.
     */
    override fun i(o: Any?) {
        when {
            this.kind == 22 -> {
                when (o) {
                    is List<*> -> {
                        // A list with more than one element is read as a code, message and details
                        // triple. An empty or single-element list counts as success and produces
                        // nothing.
                        if (o.size > 1) {
                            Result.failure<Unit>(AndroidWebKitError(
                                o[0] as String,
                                o[1] as String,
                                o[2] as String?
                            ))
                        }
                    }
                    else -> {
                        // Any reply that is not a list is treated as a connection failure on the
                        // named channel.
                        Result.failure<Unit>(AndroidWebkitLibraryPigeonUtils.createConnectionError("dev.flutter.pigeon.webview_flutter_android.AndroidMessage.pigeon_newInstance"))
                    }
                }
            }
            this.kind == 24 -> {
                when (o) {
                    is List<*> -> {
                        if (o.size > 1) {
                            Result.failure<Unit>(AndroidWebKitError(
                                o[0] as String,
                                o[1] as String,
                                o[2] as String?
                            ))
                        }
                    }
                    else -> {
                        // Same reply handling as kind 22, differing only in the channel name
                        // reported.
                        Result.failure<Unit>(AndroidWebkitLibraryPigeonUtils.createConnectionError("dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.pigeon_newInstance"))
                    }
                }
            }
            this.kind == 25 -> {
                when (o) {
                    is List<*> -> {
                        if (o.size > 1) {
                            Result.failure<Unit>(AndroidWebKitError(
                                o[0] as String,
                                o[1] as String,
                                o[2] as String?
                            ))
                        }
                    }
                    else -> {
                        Result.failure<Unit>(AndroidWebkitLibraryPigeonUtils.createConnectionError("dev.flutter.pigeon.webview_flutter_android.ConsoleMessage.pigeon_newInstance"))
                    }
                }
            }
            this.kind == 26 -> {
                when (o) {
                    is List<*> -> {
                        if (o.size > 1) {
                            Result.failure<Unit>(AndroidWebKitError(
                                o[0] as String,
                                o[1] as String,
                                o[2] as String?
                            ))
                        }
                    }
                    else -> {
                        Result.failure<Unit>(AndroidWebkitLibraryPigeonUtils.createConnectionError("dev.flutter.pigeon.webview_flutter_android.CookieManager.pigeon_newInstance"))
                    }
                }
            }
            this.kind == 27 -> {
                when (o) {
                    is List<*> -> {
                        if (o.size > 1) {
                            Result.failure<Unit>(AndroidWebKitError(
                                o[0] as String,
                                o[1] as String,
                                o[2] as String?
                            ))
                        }
                    }
                    else -> {
                        Result.failure<Unit>(AndroidWebkitLibraryPigeonUtils.createConnectionError("dev.flutter.pigeon.webview_flutter_android.CustomViewCallback.pigeon_newInstance"))
                    }
                }
            }
            else -> {
                when (o) {
                    is List<*> -> {
                        if (o.size > 1) {
                            Result.failure<Unit>(AndroidWebKitError(
                                o[0] as String,
                                o[1] as String,
                                o[2] as String?
                            ))
                        }
                    }
                    else -> {
                        // The fallback branch covers every kind not matched above, including kind
                        // 0.
                        Result.failure<Unit>(AndroidWebkitLibraryPigeonUtils.createConnectionError("dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart"))
                    }
                }
            }
        }
    }
}
