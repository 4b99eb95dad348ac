/*
 * Replacement for the AndroidX data-binding runtime (not served on Maven Central), written from
 * the project's code that calls it.
 */
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/** An observable boolean that travels in a Parcel (it sits in a @Parcelize bean). */
public class ObservableBoolean extends BaseObservable implements Parcelable {
    private final boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mValue ? 1 : 0);
    }

    public static final Creator<ObservableBoolean> CREATOR = new Creator<ObservableBoolean>() {
        @Override
        public ObservableBoolean createFromParcel(Parcel source) {
            return new ObservableBoolean(source.readInt() == 1);
        }

        @Override
        public ObservableBoolean[] newArray(int size) {
            return new ObservableBoolean[size];
        }
    };
}
