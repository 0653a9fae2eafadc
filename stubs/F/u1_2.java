package F;

/**
 * Stand-in for androidx.compose.material3.SelectableChipColors: the 13 colours as packed Color longs,
 * a..m in constructor order (container, label, leading icon, trailing icon, the four disabled ones,
 * then the five selected ones), as the code reads them.
 */
public final class u1_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;
    public final long k;
    public final long l;
    public final long m;

    public u1_2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    public final androidx.compose.material3.SelectableChipColors toReal() {
        return Material3SettingsKt.chipColors(this);
    }
}
