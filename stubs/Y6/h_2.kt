// Stand-in for the pigeon generated helpers: error lists and failures.
package Y6

object h_2 {
    fun b(exception: Throwable): List<Any?> =
        if (exception is U5.a_2) listOf(exception.code, exception.message, exception.details)
        else listOf(exception.javaClass.simpleName, exception.toString(), "Cause: " + exception.cause)

    fun a(channelName: String) =
        U5.a_2("channel-error", "Unable to establish connection on channel: '$channelName'.", "")

    fun r(exception: Throwable): Any = Result.failure<Any?>(exception)
}
