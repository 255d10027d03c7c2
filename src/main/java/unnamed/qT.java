package unnamed;

import android.os.Bundle;

public interface qT {
    Bundle a();
}
