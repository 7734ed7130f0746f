/*
 * Checks the create-data-integration serializer and the create-event-integration deserializer:
 * PascalCase JSON keys, null fields dropped, a generated ClientToken, nested ScheduleConfig and
 * Tags objects, and a non-2xx status turned into AppIntegrationsException carrying the body's
 * Message.
 */
package aws.sdk.kotlin.services.appintegrations.transform

import aws.sdk.kotlin.services.appintegrations.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlin.test.*

class TransformTest {
    private fun body(request: CreateDataIntegrationRequest) =
        serializeCreateDataIntegrationOperationBody(ExecutionContext(), request).decodeToString()

    // runBlocking lets the plain test call the suspend deserialize; a null body string becomes an
    // HttpBody with null bytes.
    private fun deserialize(status: Int, body: String?) = runBlocking {
        CreateEventIntegrationOperationDeserializer().deserialize(ExecutionContext(), HttpResponse(HttpStatusCode(status), HttpBody(body?.toByteArray())))
    }

    @Test
    fun serializesCreateDataIntegrationBody() {
        val full = CreateDataIntegrationRequest(clientToken = "t1", name = "orders", scheduleConfig = ScheduleConfiguration("rate(1 hour)"), tags = mapOf("team" to "ops"))
        assertEquals("""{"ClientToken":"t1","Name":"orders","ScheduleConfig":{"ScheduleExpression":"rate(1 hour)"},"Tags":{"team":"ops"}}""", body(full))
        // With only tags set, ClientToken is still generated; the regex masks any 36-character
        // hex-and-dash run as UUID, and the empty map still yields {}.
        val bare = body(CreateDataIntegrationRequest(tags = emptyMap())).replace(Regex("[0-9a-f-]{36}"), "UUID")
        assertEquals("""{"ClientToken":"UUID","Tags":{}}""", bare)
    }

    @Test
    fun deserializesCreateEventIntegrationResponseOrError() {
        val arn = "arn:aws:app-integrations:us-east-1:111122223333:event-integration/orders"
        assertEquals(arn, deserialize(200, """{"EventIntegrationArn":"$arn"}""").eventIntegrationArn)
        // A 200 with no body bytes still yields a response, just with a null ARN.
        assertNull(deserialize(200, null).eventIntegrationArn)
        val error = assertFailsWith<AppIntegrationsException> { deserialize(400, """{"Message":"Name already in use"}""") }
        assertEquals("Name already in use", error.message)
    }
}
