/*
 * Builds the JSON request body for creating a data integration. Each field descriptor ties a
 * request property to its JSON key, and the object descriptor groups them for serializeStruct.
 * Within the struct, each optional property is written only when it is non-null, while the client
 * token is always written. The schedule configuration is written as a nested object by the second
 * function. The finished bytes are returned once the struct is closed.
 */
package aws.sdk.kotlin.services.appintegrations.transform

import aws.sdk.kotlin.services.appintegrations.model.CreateDataIntegrationRequest
import aws.sdk.kotlin.services.appintegrations.model.ScheduleConfiguration
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateDataIntegrationOperationBody(context: ExecutionContext, input: CreateDataIntegrationRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and the JSON names here are the wire keys, so kmsKey
    // goes out as "KmsKey" and sourceUri as "SourceURI".
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKey"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SCHEDULECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScheduleConfig"))
    val SOURCEURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceURI"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    
    // Every descriptor used inside serializeStruct below is registered here as well.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(KMSKEY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEDULECONFIG_DESCRIPTOR)
        field(SOURCEURI_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing client token is replaced by a freshly generated idempotency token
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
            ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.kmsKey?.let { field(KMSKEY_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The nested object is written by a function reference that receives this same serializer,
        // so it lands inside the outer object.
        input.scheduleConfig?.let { field(SCHEDULECONFIG_DESCRIPTOR, it, ::serializeScheduleConfigurationDocument) }
        input.sourceUri?.let { field(SOURCEURI_DESCRIPTOR, it) }
        // A null tags map omits the key entirely, while an empty map still opens the Tags map but
        // adds no entries.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
    }

    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}

/**
 * Writes into the caller's serializer instead of returning bytes, so it only works as a
 * nested-field callback.
 */
internal fun serializeScheduleConfigurationDocument(serializer: JsonSerializer, input: ScheduleConfiguration) {
    val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduleExpression"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEDULEEXPRESSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null expression still produces the object, just with no fields.
        input.scheduleExpression?.let { field(SCHEDULEEXPRESSION_DESCRIPTOR, it) }
    }
}
