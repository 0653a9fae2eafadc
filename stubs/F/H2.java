package F;

/** Stand-in for androidx.compose.material3.Typography under its minified name. */
public final class H2 extends Typography {
    public H2(androidx.compose.material3.Typography real) {
        super(real);
    }
}
