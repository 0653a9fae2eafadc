package F;

/**
 * Stand-in for androidx.compose.material3.Typography under its readable name (supertype of F.H2): the
 * 15 text styles a..o in declaration order, as the code reads them (getters inlined to fields).
 */
public class Typography extends adapter.Wrap {
    /** displayLarge */
    public final C0.L_2 a;
    /** displayMedium */
    public final C0.L_2 b;
    /** displaySmall */
    public final C0.L_2 c;
    /** headlineLarge */
    public final C0.L_2 d;
    /** headlineMedium */
    public final C0.L_2 e;
    /** headlineSmall */
    public final C0.L_2 f;
    /** titleLarge */
    public final C0.L_2 g;
    /** titleMedium */
    public final C0.L_2 h;
    /** titleSmall */
    public final C0.L_2 i;
    /** bodyLarge */
    public final C0.L_2 j;
    /** bodyMedium */
    public final C0.L_2 k;
    /** bodySmall */
    public final C0.L_2 l;
    /** labelLarge */
    public final C0.L_2 m;
    /** labelMedium */
    public final C0.L_2 n;
    /** labelSmall */
    public final C0.L_2 o;

    Typography(androidx.compose.material3.Typography real) {
        super(real);
        this.a = new C0.L_2(real.getDisplayLarge());
        this.b = new C0.L_2(real.getDisplayMedium());
        this.c = new C0.L_2(real.getDisplaySmall());
        this.d = new C0.L_2(real.getHeadlineLarge());
        this.e = new C0.L_2(real.getHeadlineMedium());
        this.f = new C0.L_2(real.getHeadlineSmall());
        this.g = new C0.L_2(real.getTitleLarge());
        this.h = new C0.L_2(real.getTitleMedium());
        this.i = new C0.L_2(real.getTitleSmall());
        this.j = new C0.L_2(real.getBodyLarge());
        this.k = new C0.L_2(real.getBodyMedium());
        this.l = new C0.L_2(real.getBodySmall());
        this.m = new C0.L_2(real.getLabelLarge());
        this.n = new C0.L_2(real.getLabelMedium());
        this.o = new C0.L_2(real.getLabelSmall());
    }
}
