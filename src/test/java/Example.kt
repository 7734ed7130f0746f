/*
 * Prints the JSON body serialized for a create-data-integration request, then runs a canned 200
 * response through the event-integration deserializer and prints its ARN; main is suspend because
 * deserialize is.
 */
import aws.sdk.kotlin.services.appintegrations.model.CreateDataIntegrationRequest
import aws.sdk.kotlin.services.appintegrations.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.response.HttpResponse

suspend fun main() {
    val request = CreateDataIntegrationRequest(name = "orders", sourceUri = "s3://orders", tags = mapOf("team" to "ops"))
    // No clientToken is given, so, as the tests show, a generated UUID appears in the printed
    // body.
    println(serializeCreateDataIntegrationOperationBody(ExecutionContext(), request).decodeToString())
    val body = HttpBody("""{"EventIntegrationArn":"arn:aws:app-integrations:us-east-1:111122223333:event-integration/orders"}""".toByteArray())
    println(CreateEventIntegrationOperationDeserializer().deserialize(ExecutionContext(), HttpResponse(HttpStatusCode(200), body)).eventIntegrationArn)
}
