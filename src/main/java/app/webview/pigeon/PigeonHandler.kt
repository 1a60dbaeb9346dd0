package app.webview.pigeon

import A3.b1_2

import C0.A0_2
import C0.J_2
import C0.m0_2

import D0.h_2

import D2.g_2

import K0.p_2

import K3.I_2
import K3.r_2

import android.database.sqlite.SQLiteDatabase
import android.os.Message
import android.util.Base64
import android.webkit.WebChromeClient

import com.google.android.gms.internal.measurement.Z1_2

import f0.Q_2

import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ExecutorService

import w2.i_2

// Several unrelated callbacks share this class; [kind] selects which one runs.
@Suppress("UNCHECKED_CAST")
class PigeonHandler(val kind: Int) : J3.e_2, i0.d_2, g_2, L6.a_2, L6.c_2, L6.b_2, G5.c_2, G5.b_2 {
    constructor(o: Any?, kind: Int) : this(kind)

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createExtractor(): Constructor<out p_2?>? {
        var constructor: Constructor<out p_2?>? = null
        when (this.kind) {
            12 -> {
                if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable").invoke(null)
                ) {
                    constructor =
                        Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                            .asSubclass(p_2::class.java)
                            .getConstructor(*arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                }
                return constructor
            }
            else -> return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(p_2::class.java)
                .getConstructor(*arrayOf())
        }
    }

    override fun accept(o: Any?) {
        when (this.kind) {
            3 -> (o as m0_2).b.javaClass
            8 -> (o as ExecutorService).shutdown()
            9 -> throw IllegalArgumentException(String.format(
                "Cannot read more than %,d into a byte array",
                *arrayOf(Int.MAX_VALUE)
            ))
            else -> throw (o as IOException)
        }
    }

    override fun apply(o: Any?): Any? {
        val retval: Any? = when {
            this.kind == 0 -> I_2.D((o as h_2).a)
            this.kind == 1 -> (o as p_2).c().javaClass.simpleName
            this.kind == 2 -> {
                val source: A0_2 = (o as J_2).m()
                I_2.y(r_2.w(source.b, PigeonHandler(4)))
            }
            this.kind == 4 -> (o as Q_2).c
            this.kind == 5 -> {
                (o as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                ).use { query ->
                    ArrayList<Any?>().apply {
                        while (query.moveToNext()) {
                            val builder: g5.f_2 = i_2.a()
                            builder.z(query.getString(1))
                            builder.d = G2.a_2.b(query.getInt(2))
                            val str = query.getString(3)
                            builder.c = if (str == null) null else Base64.decode(str, 0)
                            add(builder.b())
                        }
                    }
                }
            }
            this.kind != 6 -> (o as h1.a_2).c
            else -> (o as h1.a_2).b
        }
        return retval
    }

    override fun f(value: Any?, reply: b1_2) {
        if (this.kind != 23) {
            val callback = (value as List<Any?>)[0] as WebChromeClient.CustomViewCallback
            reply.i(try {
                callback.onCustomViewHidden()
                Z1_2.w(null)
            } catch (e: Throwable) {
                Y6.h_2.b(e)
            })
        } else {
            val message = (value as List<Any?>)[0] as Message
            reply.i(try {
                message.sendToTarget()
                Z1_2.w(null)
            } catch (e: Throwable) {
                Y6.h_2.b(e)
            })
        }
    }

    override fun h(input: N6.b_2?): Any? {
        return N6.a_2.a
    }

    override fun i(o: Any?) {
        when {
            this.kind == 22 -> {
                when (o) {
                    is List<*> -> {
                        val it = o
                        if (it.size > 1) {
                            Y6.h_2.r(U5.a_2(
                                it[0] as String,
                                it[1] as String,
                                it[2] as String?
                            ))
                        }
                        U5.i_2.f
                    }
                    else -> {
                        Y6.h_2.r(Y6.h_2.a("dev.flutter.pigeon.webview_flutter_android.AndroidMessage.pigeon_newInstance"))
                        U5.i_2.f
                    }
                }
            }
            this.kind == 24 -> {
                when (o) {
                    is List<*> -> {
                        val it = o
                        if (it.size > 1) {
                            Y6.h_2.r(U5.a_2(
                                it[0] as String,
                                it[1] as String,
                                it[2] as String?
                            ))
                        }
                        U5.i_2.f
                    }
                    else -> {
                        Y6.h_2.r(Y6.h_2.a("dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.pigeon_newInstance"))
                        U5.i_2.f
                    }
                }
            }
            this.kind == 25 -> {
                when (o) {
                    is List<*> -> {
                        val it = o
                        if (it.size > 1) {
                            Y6.h_2.r(U5.a_2(
                                it[0] as String,
                                it[1] as String,
                                it[2] as String?
                            ))
                        }
                        U5.i_2.f
                    }
                    else -> {
                        Y6.h_2.r(Y6.h_2.a("dev.flutter.pigeon.webview_flutter_android.ConsoleMessage.pigeon_newInstance"))
                        U5.i_2.f
                    }
                }
            }
            this.kind == 26 -> {
                when (o) {
                    is List<*> -> {
                        val it = o
                        if (it.size > 1) {
                            Y6.h_2.r(U5.a_2(
                                it[0] as String,
                                it[1] as String,
                                it[2] as String?
                            ))
                        }
                        U5.i_2.f
                    }
                    else -> {
                        Y6.h_2.r(Y6.h_2.a("dev.flutter.pigeon.webview_flutter_android.CookieManager.pigeon_newInstance"))
                        U5.i_2.f
                    }
                }
            }
            this.kind == 27 -> {
                when (o) {
                    is List<*> -> {
                        val it = o
                        if (it.size > 1) {
                            Y6.h_2.r(U5.a_2(
                                it[0] as String,
                                it[1] as String,
                                it[2] as String?
                            ))
                        }
                        U5.i_2.f
                    }
                    else -> {
                        Y6.h_2.r(Y6.h_2.a("dev.flutter.pigeon.webview_flutter_android.CustomViewCallback.pigeon_newInstance"))
                        U5.i_2.f
                    }
                }
            }
            else -> {
                when (o) {
                    is List<*> -> {
                        val it = o
                        if (it.size > 1) {
                            Y6.h_2.r(U5.a_2(
                                it[0] as String,
                                it[1] as String,
                                it[2] as String?
                            ))
                        }
                    }
                    else -> {
                        Y6.h_2.r(Y6.h_2.a("dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart"))
                    }
                }
            }
        }
    }
}
