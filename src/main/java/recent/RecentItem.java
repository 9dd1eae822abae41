/*
 * Wraps one uri so that a list of images can travel in a Bundle; the parcel holds only that uri.
 */
package recent;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** One image of RecentsShowFragment's pager (argument "imageList"): its content uri. */
public final class RecentItem implements Parcelable {
    public final Uri uri;

    public RecentItem(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the uri's class before its data, and createFromParcel reads in
        // the same order.
        dest.writeParcelable(uri, flags);
    }

    public static final Creator<RecentItem> CREATOR = new Creator<RecentItem>() {
        @Override
        public RecentItem createFromParcel(Parcel in) {
            // Uri's class loader is passed so that the stored uri can be rebuilt; a null written
            // above reads back as null.
            return new RecentItem(in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public RecentItem[] newArray(int size) {
            return new RecentItem[size];
        }
    };
}
