/*
 * Holds one target object and one boolean flag, used in unrelated roles chosen by the constructor.
 * The roles are a comma-separated index appender over a StringBuilder, a text-direction check tied
 * to a MultiTypeAdapter, a writer of numbers and quoted, escaped strings into a CharBuffer, a
 * re-entry-guarded releaser that posts to a Handler, and a relay of menu open and close events to
 * a MenuHost. Each role's methods cast target to the type that role needs, so calling a method on
 * an instance built for another role throws ClassCastException. The flag's meaning follows the
 * role.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public class JsonWriter implements IntAppender, MenuCallback {
    
    /**
     * Methods cast this to the type their role expects; the constructor decides which object it
     * is.
     */
    public final Object target;
    /**
     * Starts true through the one-argument constructor or a true boolean argument; the
     * Object-plus-boolean and no-argument constructors leave it false.
     */
    public boolean first;
    
    public JsonWriter(Object target) {
        this.target = target;
        this.first = true;
    }
    
    // Appends the index to the target StringBuilder, separated by ", " after the first one
    @Override
    public void append(ElementDescriptor descriptor, int index) {
        // Example: calls with 2, 5 and 7 produce "2, 5, 7"; the first call only clears the flag
        // and writes no separator.
        boolean wasFirst = this.first;
        StringBuilder builder = (StringBuilder) this.target;
        if (wasFirst) {
            this.first = false;
        } else {
            builder.append(", ");
        }
        builder.append(index);
    }
    
    public boolean isFirst() {
        return this.first;
    }
    
    public void reset() {
        this.first = true;
    }

    // Decides direction from the first strong directional character; falls back to isFirst()
    public boolean isRtlText(int length, CharSequence text) {
        // Rejects a null text or a length outside 0..text.length(); only the first length
        // characters are examined.
        if (text == null || length < 0 || text.length() - length < 0) {
            throw new IllegalArgumentException();
        }
        boolean originallyRtl;
        // With no adapter the characters are never scanned and the flag alone gives the answer.
        if ((MultiTypeAdapter) this.target == null) {
            return isFirst();
        }
        // 2 means no strong character seen yet, 1 left-to-right, 0 right-to-left; the loop stops
        // at the first strong character, so "1a" gives false from the 'a', while a text of digits
        // only falls back to the flag.
        int dir = 2;
        for (int i = 0; i < length && dir == 2; i++) {
            byte dirType = Character.getDirectionality(text.charAt(i));
            JsonWriter writerWithoutDebugMessageLimit = Defaults.INSTANCE;
            switch (dirType) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    dir = 1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    dir = 0;
                    break;
                default:
                    break;
            }
        }
        if (dir == 0) {
            originallyRtl = true;
        } else if (dir != 1) {
            originallyRtl = isFirst();
        } else {
            originallyRtl = false;
        }
        return originallyRtl;
    }
    
    public void markUsed() {
        this.first = false;
    }
    
    public void markFirstDone() {
        this.first = false;
    }
    
    /**
     * Bytes, ints and shorts are widened to long before formatting, which yields the same decimal
     * text.
     */
    public void writeByte(byte v) {
        String str = String.valueOf((long) v);
        CharBuffer charBuffer = (CharBuffer) this.target;
        charBuffer.append(str);
    }
    
    public void writeChar(char v) {
        CharBuffer charBuffer = (CharBuffer) this.target;
        // Room for one char is requested at the current size before writing straight into the
        // array and bumping size.
        charBuffer.ensureCapacity(charBuffer.size, 1);
        char[] cArr = (char[]) charBuffer.array;
        int i = charBuffer.size;
        cArr[i] = v;
        charBuffer.size++;
    }
    
    public void writeInt(int v) {
        String str = String.valueOf((long) v);
        ((CharBuffer) this.target).append(str);
    }
    
    public void writeLong(long v) {
        String str = String.valueOf(v);
        ((CharBuffer) this.target).append(str);
    }
    
    public void writeString(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        ((CharBuffer) this.target).append(v);
    }
    
    public void writeShort(short v) {
        String str = String.valueOf((long) v);
        ((CharBuffer) this.target).append(str);
    }
    
    // Copies the value in quotes; on the first character that needs escaping, rewrites the rest with escapes
    public void writeQuotedString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CharBuffer charBuffer = (CharBuffer) this.target;
        // The value plus an opening and a closing quote, which is enough when nothing needs
        // escaping.
        int requiredSize = value.length() + 2;
        charBuffer.ensureCapacity(charBuffer.size, requiredSize);
        char[] targetBuffer = (char[]) charBuffer.array;
        int startIndex = charBuffer.size;
        int currentPos = startIndex;
        // i is where the value's first char lands, just after the opening quote; size only moves
        // when the closing quote is written. For example, "ab" at size 5 puts the quote at 5, 'a'
        // at 6 and 'b' at 7, so endIndex is 8 and the final size is 9.
        int i = currentPos + 1;
        targetBuffer[currentPos] = '\"';
        int length = value.length();
        value.getChars(0, length, targetBuffer, i);
        int endIndex = length + i;
        for (int ix = i; ix < endIndex; ix++) {
            char testChar = targetBuffer[ix];
            // A char escapes when it falls inside CODES with a nonzero code, and chars beyond the
            // table never do. The first such char ends the scan, and the value is rewritten from
            // that char onward over the raw copy, starting at ix.
            if (testChar < Escapes.CODES.length && Escapes.CODES[testChar] != 0) {
                // si is that char's index within value, so everything before it is kept from the
                // bulk copy.
                for (int si = ix - i; si < value.length(); si++) {
                    // Two chars of room cover either a plain char or a backslash pair; a
                    // replacement string requests its own length below.
                    charBuffer.ensureCapacity(ix, 2);
                    char c = value.charAt(si);
                    if (c < Escapes.CODES.length) {
                        byte escapeCode = Escapes.CODES[c];
                        if (escapeCode != 0) {
                            // Code 1 selects a replacement string from REPLACEMENTS; any other
                            // nonzero code is written as a backslash followed by the code as a
                            // char.
                            if (escapeCode == 1) {
                                String replacement = (String) Escapes.REPLACEMENTS[c];
                                Intrinsics.checkNotNull(replacement);
                                charBuffer.ensureCapacity(ix, replacement.length());
                                char[] arr = (char[]) charBuffer.array;
                                replacement.getChars(0, replacement.length(), arr, ix);
                                charBuffer.size = replacement.length() + ix;
                                ix = charBuffer.size;
                            } else {
                                char[] arr = (char[]) charBuffer.array;
                                arr[ix] = '\\';
                                arr[ix + 1] = (char) escapeCode;
                                ix += 2;
                                charBuffer.size = ix;
                            }
                        } else {
                            char[] arr = (char[]) charBuffer.array;
                            arr[ix] = c;
                            ix++;
                        }
                    } else {
                        char[] arr = (char[]) charBuffer.array;
                        arr[ix] = c;
                        ix++;
                    }
                }
                charBuffer.ensureCapacity(ix, 1);
                char[] arr = (char[]) charBuffer.array;
                arr[ix] = '\"';
                charBuffer.size = ix + 1;
                return;
            }
        }
        // No char needed escaping, so only the closing quote is added after the bulk copy.
        char[] arr = (char[]) charBuffer.array;
        arr[endIndex] = '\"';
        charBuffer.size = endIndex + 1;
    }
    
    // Releases directly unless already releasing or forced, in which case it is posted to the handler
    public synchronized void runOrPost(PointValue pointValue, boolean animate) {
        // Posts message 1 with the value when a release is already running or animate is true.
        // Otherwise it releases inline with the flag set, so a call made from inside release on
        // the same thread sees the flag and posts instead of recursing (the lock is reentrant).
        if (this.first || animate) {
            ((Handler) this.target).obtainMessage(1, pointValue).sendToTarget();
        } else {
            this.first = true;
            pointValue.release();
            this.first = false;
        }
    }
    
    public void onStart() {
    }
    
    public void onStop() {
    }
    
    @Override
    public void onMenuClosed(MenuBuilder menu, boolean invalidated) {
        // The flag guards against a nested close: any step below that leads back here returns at
        // once, and the flag is cleared when the close finishes.
        if (this.first) {
            return;
        }
        this.first = true;
        MenuHost menuHost = (MenuHost) this.target;
        ActionMenuView menuView = menuHost.toolbarWrapper.toolbar.menuView;
        if (menuView != null) {
            ActionMenuPresenter presenter = menuView.t;
            if (presenter != null) {
                presenter.e();
                MenuPopupHelper popupMenu = presenter.t;
                if (popupMenu != null && popupMenu.b())
                    popupMenu.i.dismiss();
            }
        }
        // Both menu callbacks report the same panel id, 108, to the window callback.
        menuHost.windowCallback.onPanelClosed(108, menu);
        this.first = false;
    }
    
    @Override
    public boolean onMenuOpened(MenuBuilder menu) {
        ((MenuHost) this.target).windowCallback.onMenuOpened(108, menu);
        return true;
    }
    
    public JsonWriter(Object target, boolean unused) {
        this.target = target;
    }
    
    /**
     * The Handler is bound to the main looper, so posted messages are handled on the main thread
     * by a MessageCallback(1).
     */
    public JsonWriter() {
        this.target = new Handler(Looper.getMainLooper(), new MessageCallback(1));
    }
    
    public JsonWriter(MultiTypeAdapter adapter, boolean first) {
        // Chains to the Object-plus-boolean constructor, which leaves the flag false, and then
        // stores the given value.
        this((Object) adapter, false);
        this.first = first;
    }
    
    public JsonWriter(BottomSheetBehavior behavior, boolean use) {
        this.target = behavior;
        this.first = use;
    }
}
