/*
 * Turns a CreateEventIntegration HTTP response into either a response object or a thrown
 * exception. A non-success status is routed to the error function, which reads "Message" from the
 * body. Otherwise the body is parsed with org.json, and EventIntegrationArn is copied into a
 * builder that is then built.
 */
package aws.sdk.kotlin.services.appintegrations.transform

import aws.sdk.kotlin.services.appintegrations.model.AppIntegrationsException
import aws.sdk.kotlin.services.appintegrations.model.CreateEventIntegrationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import org.json.JSONObject

class CreateEventIntegrationOperationDeserializer : HttpDeserialize<CreateEventIntegrationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateEventIntegrationResponse {
        // The error function returns Nothing, so a failed status never reaches the builder.
        if (!response.status.isSuccess()) throwCreateEventIntegrationError(context, response)

        val builder = CreateEventIntegrationResponse.Builder()

        val payload = response.body.readAll()
        // With no body, the response is built with eventIntegrationArn left unset.
        if (payload != null) {
            deserializeCreateEventIntegrationOperationBody(builder, payload)
        }

        return builder.build()
    }
}

private fun deserializeCreateEventIntegrationOperationBody(builder: CreateEventIntegrationResponse.Builder, payload: ByteArray) {
    // The null default leaves the ARN null when the key is absent, and a malformed body makes the
    // JSONObject constructor throw.
    builder.eventIntegrationArn = JSONObject(payload.decodeToString()).optString("EventIntegrationArn", null)
}

/**
 * The exception message is null when the body is empty or has no "Message" key.
 */
private fun throwCreateEventIntegrationError(context: ExecutionContext, response: HttpResponse): Nothing =
    throw AppIntegrationsException(response.body.readAll()?.let { JSONObject(it.decodeToString()).optString("Message", null) })
