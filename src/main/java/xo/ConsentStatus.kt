/*
 * Maps each yes or no answer to its one-letter string code.
 */
package xo

/** A US privacy string field. */
enum class ConsentStatus(val code: String) {
    YES("Y"), NO("N")
}
