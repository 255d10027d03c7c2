/*
 * A saved view state that carries one text string through a Parcel, on top of the parent's state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public final class TextSavedState extends androidx.customview.view.AbsSavedState {

  public static final Parcelable.Creator<TextSavedState> CREATOR = new ParcelableCreator(13);
  public String text;

  public TextSavedState(AbsSavedState absSavedState) {
    super(absSavedState);
  }

  public TextSavedState(Parcel parcel) {

    super(parcel, null);
    // The text is read right after the parent state, matching writeToParcel, which writes the
    // parent first and the text second; both orders must stay aligned.
    this.text = parcel.readString();

  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    parcel.writeString(this.text);
  }
}
