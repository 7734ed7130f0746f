/*
 * Response carrying a nullable ARN; the mutable Builder collects the value, then build() creates
 * the response.
 */
package aws.sdk.kotlin.services.appintegrations.model

class CreateEventIntegrationResponse(val eventIntegrationArn: String?) {
    class Builder {
        var eventIntegrationArn: String? = null

        fun build() = CreateEventIntegrationResponse(eventIntegrationArn)
    }
}
