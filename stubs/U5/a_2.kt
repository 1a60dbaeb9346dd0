// Stand-in for the pigeon FlutterError: an error with a code, message and details.
package U5

class a_2(val code: String, override val message: String?, val details: Any?) : Throwable(message)
