/*
 * Stateless string mapper that returns its input unchanged, as one shared instance.
 */
package app.text

internal object LineIdentity : Function1<String, String> {
    override fun invoke(value: String): String = value
}
