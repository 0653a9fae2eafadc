package N1

/** Stand-in for kotlin.ranges.ClosedFloatingPointRange<Float> under its readable name (supertype of N1.a_2). */
interface ClosedFloatingPointRange : kotlin.ranges.ClosedFloatingPointRange<Float>
