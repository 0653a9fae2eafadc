package f;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** Stand-in for androidx.activity.result.ActivityResult: e = data (the getter inlined to the field). */
public final class b_2 extends adapter.Wrap {
    public final Intent e;

    public b_2(ActivityResult real) {
        super(real);
        this.e = real.getData();
    }
}
