// Stand-in for kotlinx-coroutines' delay: resumes the coroutine from a timer thread.
package kotlinx.coroutines

import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private val timer = Timer(true)

/**
 * Not cancellable, unlike kotlinx-coroutines' delay.
 */
suspend fun delay(timeMillis: Long) = suspendCoroutine { continuation ->
    timer.schedule(timeMillis) { continuation.resume(Unit) }
}
