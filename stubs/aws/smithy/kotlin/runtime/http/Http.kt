// Stand-in for the runtime's http part.
package aws.smithy.kotlin.runtime.http

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess() = value in 200..299

class HttpBody(val bytes: ByteArray?)

fun HttpBody.readAll() = bytes
