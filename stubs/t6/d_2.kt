// Stand-in for kotlinx.coroutines' Flow.
package t6

interface d_2 {
    suspend fun i(collector: e_2)
}
