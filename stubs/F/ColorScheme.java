package F;

/**
 * Stand-in for androidx.compose.material3.ColorScheme under its readable name (supertype of F.P_2):
 * the 36 colours as packed Color longs, a..J in the constructor order of material3 1.3, as the code
 * reads them (R8 inlined the getters to fields). toReal() gives the real scheme; a stand-in made from
 * a real scheme equals it, one made from 36 colours builds it once.
 */
public class ColorScheme {
    /** primary */
    public final long a;
    /** onPrimary */
    public final long b;
    /** primaryContainer */
    public final long c;
    /** onPrimaryContainer */
    public final long d;
    /** inversePrimary */
    public final long e;
    /** secondary */
    public final long f;
    /** onSecondary */
    public final long g;
    /** secondaryContainer */
    public final long h;
    /** onSecondaryContainer */
    public final long i;
    /** tertiary */
    public final long j;
    /** onTertiary */
    public final long k;
    /** tertiaryContainer */
    public final long l;
    /** onTertiaryContainer */
    public final long m;
    /** background */
    public final long n;
    /** onBackground */
    public final long o;
    /** surface */
    public final long p;
    /** onSurface */
    public final long q;
    /** surfaceVariant */
    public final long r;
    /** onSurfaceVariant */
    public final long s;
    /** surfaceTint */
    public final long t;
    /** inverseSurface */
    public final long u;
    /** inverseOnSurface */
    public final long v;
    /** error */
    public final long w;
    /** onError */
    public final long x;
    /** errorContainer */
    public final long y;
    /** onErrorContainer */
    public final long z;
    /** outline */
    public final long A;
    /** outlineVariant */
    public final long B;
    /** scrim */
    public final long C;
    /** surfaceBright */
    public final long D;
    /** surfaceDim */
    public final long E;
    /** surfaceContainer */
    public final long F;
    /** surfaceContainerHigh */
    public final long G;
    /** surfaceContainerHighest */
    public final long H;
    /** surfaceContainerLow */
    public final long I;
    /** surfaceContainerLowest */
    public final long J;
    /** defaultFilterChipColorsCached (the code reads and writes it; a cache on this copy) */
    public u1_2 N;

    private androidx.compose.material3.ColorScheme real;

    public ColorScheme(
            long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k,
            long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v,
            long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G,
            long H, long I, long J) {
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
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
    }

    ColorScheme(androidx.compose.material3.ColorScheme real, long[] colours) {
        this(colours[0], colours[1], colours[2], colours[3], colours[4], colours[5], colours[6], colours[7],
                colours[8], colours[9], colours[10], colours[11], colours[12], colours[13], colours[14], colours[15],
                colours[16], colours[17], colours[18], colours[19], colours[20], colours[21], colours[22], colours[23],
                colours[24], colours[25], colours[26], colours[27], colours[28], colours[29], colours[30], colours[31],
                colours[32], colours[33], colours[34], colours[35]);
        this.real = real;
    }

    public final androidx.compose.material3.ColorScheme toReal() {
        if (real == null) {
            real = adapter.Conv.colorScheme(this);
        }
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorScheme && ((ColorScheme) other).toReal() == toReal();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(toReal());
    }
}
