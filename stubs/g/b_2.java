package g;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in for the R8-merged class of ActivityResultContracts.RequestMultiplePermissions (id 0) and
 * StartActivityForResult (id 1): the real contract.
 */
public final class b_2 extends adapter.Wrap {
    public b_2(int id) {
        super(id == 0 ? new ActivityResultContracts.RequestMultiplePermissions()
                : new ActivityResultContracts.StartActivityForResult());
    }
}
