/*
 * String keys naming calendar impact and region values.
 */
package com.selveria.componentsocial.constants

const val CALENDAR_IMPACT_KEY = "calendar_impact"

const val CALENDAR_REGION_KEY = "calendar_region"
