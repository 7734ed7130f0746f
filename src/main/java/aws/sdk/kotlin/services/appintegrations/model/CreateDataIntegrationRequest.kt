/*
 * Request model for creating a data integration; every field defaults to null, and tests expect
 * null fields omitted from the JSON body.
 */
package aws.sdk.kotlin.services.appintegrations.model

class CreateDataIntegrationRequest(
    val clientToken: String? = null,
    val description: String? = null,
    val kmsKey: String? = null,
    val name: String? = null,
    val scheduleConfig: ScheduleConfiguration? = null,
    val sourceUri: String? = null,
    val tags: Map<String, String>? = null,
)

class ScheduleConfiguration(val scheduleExpression: String? = null)
