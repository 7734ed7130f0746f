// Stand-in for the runtime's serde json part.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import org.json.JSONStringer

class JsonSerialName(val name: String)

class JsonSerializer {
    private val writer = JSONStringer()

    fun writeObject(block: JsonSerializer.() -> Unit) {
        writer.`object`()
        block()
        writer.endObject()
    }

    fun field(descriptor: SdkFieldDescriptor, value: String) = entry(descriptor.serialName.name, value)

    fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (JsonSerializer, T) -> Unit) {
        writer.key(descriptor.serialName.name)
        serializeFn(this, value)
    }

    fun mapField(descriptor: SdkFieldDescriptor, block: JsonSerializer.() -> Unit) = field(descriptor, block, JsonSerializer::writeObject)

    fun entry(key: String, value: String) {
        writer.key(key).value(value)
    }

    fun toByteArray() = writer.toString().toByteArray()
}
