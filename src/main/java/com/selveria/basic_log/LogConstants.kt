/*
 * Holds the service name sent with Datadog logs, and re-exports the package name from
 * DatadogConfig.
 */
package com.selveria.basic_log

const val serviceName = "DC-ASIA-Android"

const val packageName = DatadogConfig.packageName
