// Stand-in for the runtime's client part.
package aws.smithy.kotlin.runtime.client

class ExecutionContext

object IdempotencyTokenProvider {
    fun generateToken() = java.util.UUID.randomUUID().toString()
}

val ExecutionContext.idempotencyTokenProvider get() = IdempotencyTokenProvider
