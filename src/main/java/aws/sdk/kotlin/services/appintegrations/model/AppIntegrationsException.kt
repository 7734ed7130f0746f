/*
 * Unchecked error carrying a service message, possibly null; tests expect it for non-2xx
 * responses.
 */
package aws.sdk.kotlin.services.appintegrations.model

class AppIntegrationsException(message: String?) : RuntimeException(message)
