// Stand-in for the runtime's serde part.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

enum class SerialKind { String, Struct, Map }

class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName)

class SdkObjectDescriptor(val fields: List<SdkFieldDescriptor>) {
    companion object {
        fun build(block: MutableList<SdkFieldDescriptor>.() -> Unit) = SdkObjectDescriptor(buildList(block))
    }
}

fun MutableList<SdkFieldDescriptor>.field(descriptor: SdkFieldDescriptor) = add(descriptor)

fun JsonSerializer.serializeStruct(descriptor: SdkObjectDescriptor, block: JsonSerializer.() -> Unit) = writeObject(block)
