package adapter

/**
 * Not a library class: a Kotlin composable lambda handed to the code as the content function object
 * it takes (H1.e_2); the lambda gets the real composer. Equal when the lambdas are equal.
 */
class Content(private val content: Any) : H1.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as Function2<Any?, Any?, Any?>).invoke(Wrapper.real(composer), changed)

    override fun equals(other: Any?) = other is Content && other.content == content

    override fun hashCode() = content.hashCode()
}
