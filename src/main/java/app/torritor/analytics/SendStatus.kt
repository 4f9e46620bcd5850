/*
 * The three states of a send: not sent, being prepared, and sent.
 */
package app.torritor.analytics

sealed class SendStatus {
    data object NotSent : SendStatus()
    data object Preparing : SendStatus()
    data object Sent : SendStatus()
}
