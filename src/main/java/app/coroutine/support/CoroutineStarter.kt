/*
 * Starts a suspending receiver lambda by calling it directly with the completion continuation,
 * then passes its immediate outcome on.
 */
package app.coroutine.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun <R,T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    val result : Any? = try{
        (this as Function2<R, Continuation<T>, Any?>).invoke(receiver,completion)
    }catch (e:Throwable){
        completion.resumeWithException(e)
        return
    }
    // COROUTINE_SUSPENDED means the lambda resumes completion itself later; any other value
    // finished synchronously and is delivered now.
    when (result){
        COROUTINE_SUSPENDED -> return
        else -> completion.resume(result as T)
    }
}
