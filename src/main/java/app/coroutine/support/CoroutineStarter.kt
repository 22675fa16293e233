package app.coroutine.support

import kotlin.coroutines.experimental.Continuation
import kotlin.coroutines.experimental.intrinsics.COROUTINE_SUSPENDED

fun <R,T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    val result : Any? = try{
        (this as Function2<R, Continuation<T>, Any?>).invoke(receiver,completion)
    }catch (e:Throwable){
        completion.resumeWithException(e)
        return
    }
    when (result){
        COROUTINE_SUSPENDED -> return
        else -> completion.resume(result as T)
    }
}
