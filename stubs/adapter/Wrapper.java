package adapter;

/**
 * Not a library class: the unwrap protocol of the stand-ins in stubs/. A stand-in that holds a real
 * library object hands it back here, so calls into the real library always get the real object.
 */
public interface Wrapper {
    Object unwrap();

    static Object real(Object value) {
        return value instanceof Wrapper ? ((Wrapper) value).unwrap() : value;
    }
}
