package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CastOptionsCreator implements Parcelable.Creator {
  
   /**
    *  从 Parcel 创建 CastOptions。
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String stringValue = null;
    ArrayList stringList = null;
    boolean firstFlag = false;
    LaunchOptions launchOptions = null;
    boolean secondFlag = false;
    CastMediaOptions castMediaOptions = null;
    boolean thirdFlag = false;
    double doubleValue = 0.0d;
    boolean fourthFlag = false;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      switch ((char) readInt) {
        case '\u0002':
          stringValue = SafeParcelReader.createString(parcel, readInt);
          break;
        case '\u0003':
          stringList = SafeParcelReader.createStringList(parcel, readInt);
          break;
        case '\u0004':
          firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        case '\u0005':
          launchOptions = (LaunchOptions) SafeParcelReader.createParcelable(parcel, readInt, LaunchOptions.CREATOR);
          break;
        case '\u0006':
          secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        case '\u0007':
          castMediaOptions =
              (CastMediaOptions) SafeParcelReader.createParcelable(parcel, readInt, CastMediaOptions.CREATOR);
          break;
        case '\b':
          thirdFlag = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        case '\t':
          doubleValue = SafeParcelReader.readDouble(parcel, readInt);
          break;
        case '\n':
          fourthFlag = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new CastOptions(stringValue, stringList, firstFlag, launchOptions, secondFlag, castMediaOptions, thirdFlag, doubleValue, fourthFlag);
  }

  @Override
  public final Object[] newArray(int i) {
    return new CastOptions[i];
  }
}
