package com.selveria.basic_log

/**
 * Compile-time constants, so their values are inlined into every reader at build time, and
 * changing one means rebuilding those readers. LogService reads envName and variantName for its
 * credentials, and the top-level packageName copies packageName.
 */
internal class DatadogConfig {
  companion object {
    /**
     * The application package name.
     */
    const val packageName = "com.selveria.dcfx"

    /**
     * The build type name.
     */
    const val envName = "release"

    /**
     * The flavor name.
     */
    const val variantName = "production"

    /**
     * The application version code.
     */
    const val versionCode: Int = 1

    /**
     * The application version name.
     */
    const val versionName: String = "1.0"

    /**
     * The Datadog client token.
     */
    const val clientToken: String = ""

    /**
     * The name of the service sending data to Datadog.
     */
    const val serviceName: String = ""

    /**
     * The Datadog RUM application id.
     */
    const val rumApplicationId = "DATADOG_TOKEN_PLACEHOLDER"

    /**
     * The name of the source on Datadog.
     */
    const val sourceName = ""

    /**
     * A name for the current instance.
     */
    const val instanceName = ""

    /**
     * The release flavor name.
     */
    const val flavorName = ""

    /**
     * The code repository branch name that has been checked out.
     */
    const val branchName = ""

    /**
     * The code repository commit hash that has been checked out.
     */
    const val commitName = ""

    /**
     * The build hash.
     */
    const val buildHash = "cff7078d"
  }
}
