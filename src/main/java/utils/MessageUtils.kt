package utils

import android.os.Looper
import androidx.lifecycle.MutableLiveData

object MessageUtils {
    /** Hands [text] to the page observing [message], from any thread. */
    fun show(message: MutableLiveData<String>, text: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) message.value = text else message.postValue(text)
    }
}
