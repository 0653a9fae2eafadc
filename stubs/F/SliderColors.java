package F;

/**
 * Stand-in for androidx.compose.material3.SliderColors: the 10 colours as packed Color longs, a..j in
 * constructor order (thumb, active track, active tick, inactive track, inactive tick, then the five
 * disabled ones), as the code reads them (getters inlined to fields).
 */
public final class SliderColors {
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

    public SliderColors(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j) {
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
    }

    public final androidx.compose.material3.SliderColors toReal() {
        return Material3SettingsKt.sliderColors(this);
    }
}
