package N1

/** Stand-in for kotlin.ranges.ClosedFloatRange: new a_2(start, end) = start..end, equal to the real range. */
class a_2 private constructor(private val range: ClosedFloatingPointRange<Float>) :
    adapter.Wrap(range), ClosedFloatingPointRange<Float> by range {
    constructor(start: Float, endInclusive: Float) : this(start..endInclusive)

    override fun equals(other: Any?) = super.equals(other)

    override fun hashCode() = super.hashCode()

    override fun toString() = super.toString()
}
