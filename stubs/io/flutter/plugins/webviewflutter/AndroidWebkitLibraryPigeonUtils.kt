// Stand-in for the WebView plug-in's pigeon helpers: error lists and the channel error.
package io.flutter.plugins.webviewflutter

object AndroidWebkitLibraryPigeonUtils {
    fun wrapError(exception: Throwable): List<Any?> =
        if (exception is AndroidWebKitError) listOf(exception.code, exception.message, exception.details)
        else listOf(exception.javaClass.simpleName, exception.toString(), "Cause: " + exception.cause)

    fun createConnectionError(channelName: String) =
        AndroidWebKitError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")
}
