/*
 * Turns one suspending Retrofit call into a run of DataEvent values on a screen's LiveData:
 * loading, then data or a failure. errorMessage supplies the failure text by reading the error
 * body as Message JSON.
 */
package events

import androidx.lifecycle.MutableLiveData
import com.cyvelin.core.data.events.DataEvent
import com.cyvelin.core.data.responses.Message
import com.google.gson.Gson
import errors.Errors
import java.io.IOException
import retrofit2.Response

/*
 * Project code (missing from the first commit, written from the sign-in screens' view models and
 * observers): runs one backend call for a screen and shows its course in the screen's events.
 */

/** The failure shown when the backend can't be reached. */
const val NO_CONNECTION = "تحقق من اتصالك بالانترنت"

/**
 * Posts loading, then the answer's body, or a failure with the backend's message ("detail") when
 * the answer is not 2xx or the backend can't be reached.
 */
suspend fun <T> MutableLiveData<DataEvent<T>>.request(call: suspend () -> Response<T>) {
    // This sets value, not postValue, so request must run on the main thread.
    value = DataEvent(isLoading = true)
    value = try {
        val response = call()
        val body = response.body()
        // A 2xx answer with no body still fails; e.g. a 204 gives a failure whose message is null.
        if (response.raw().code in 200..299 && body != null) DataEvent(data = body)
        else DataEvent(error = Errors.Failure(response.errorMessage()))
    } catch (e: IOException) {
        // Only IOException is caught; other exceptions reach the caller.
        DataEvent(error = Errors.Failure(NO_CONNECTION))
    }
}

/** The backend's message of a refused call, or null when its body carries none. */
fun Response<*>.errorMessage(): String? = try {
    errorBody()?.charStream()?.let { Gson().fromJson(it, Message::class.java)?.detail }
} catch (e: RuntimeException) {
    null
}
