// Stand-in for kotlinx.coroutines' FlowCollector, which the caller implements.
package t6

interface e_2 {
    suspend fun a(value: Any?)
}
