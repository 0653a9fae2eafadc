package adapter;

/**
 * Not a library class: base of the stand-ins that hold one real library object. Equality and hash are
 * the real object's, so Compose's comparisons of parameters and remembered values see the real ones.
 */
public abstract class Wrap implements Wrapper {
    public final Object real;

    protected Wrap(Object real) {
        this.real = real;
    }

    @Override
    public final Object unwrap() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || java.util.Objects.equals(real, Wrapper.real(other));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(real);
    }

    @Override
    public String toString() {
        return String.valueOf(real);
    }
}
