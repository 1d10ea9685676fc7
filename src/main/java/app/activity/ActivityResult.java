/*
 * Holds an activity's result code and optional Intent, and makes the pair Parcelable so it can be
 * written into and rebuilt from a Parcel. writeToParcel writes the code, then a 0/1 presence flag,
 * then the Intent only when present. The Parcel constructor, reached through CREATOR, reads in
 * exactly that order. resultCodeName gives readable names for toString.
 */
package app.activity;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contains the result of an activity which was launched for a result.
 */
@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {
    /**
     * 返回值
     */
    private final int resultCode;
    /**
     * 返回结果载体
     */
    private final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    /**
     * ActivityResult构造函数
     */
    ActivityResult(Parcel in) {
        // Reads must mirror writeToParcel: int code, then presence flag, then Intent; changing the
        // order on one side only misaligns every later read.
        resultCode = in.readInt();
        //反序列化Intent
        data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }

    /**
     * Standard codes map to names and anything else to its digits, e.g. -1 gives "RESULT_OK", 0
     * gives "RESULT_CANCELED", 5 gives "5".
     */
    public static String resultCodeName(int resultCode) {
        switch (resultCode) {
            case RESULT_CANCELED:
                return "RESULT_CANCELED";
            case RESULT_OK:
                return "RESULT_OK";
            default:
                return String.valueOf(resultCode);
        }
    }

    public Intent getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "ActivityResult{"
                + "resultCode="
                + resultCodeName(resultCode)
                + ", data="
                + data
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 写入返回数据
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(resultCode);
        // A flag of 0 marks null data, so the reader creates no Intent and consumes nothing more.
        out.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(out, flags);
        }
    }

    public static final Creator<ActivityResult> CREATOR =
            new Creator<ActivityResult>() {
                @Override
                public ActivityResult createFromParcel(Parcel in) {
                    return new ActivityResult(in);
                }

                @Override
                public ActivityResult[] newArray(int size) {
                    return new ActivityResult[size];
                }
            };
}
