package C1;

import java.util.AbstractList;

/** Stand-in for kotlin.enums.EnumEntries under its minified name: a read-only list over the real entries. */
public final class a_2<E extends Enum<E>> extends AbstractList<E> {
    public final kotlin.enums.EnumEntries<E> real;

    public a_2(kotlin.enums.EnumEntries<E> real) {
        this.real = real;
    }

    @Override
    public E get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
