// Stand-in for the WebView plug-in's pigeon error: an error with a code, message and details.
package io.flutter.plugins.webviewflutter

class AndroidWebKitError(val code: String, override val message: String?, val details: Any?) : Throwable(message)
