/*
 * Holds route path constants; the splash path both registers and opens SplashActivity.
 */
package com.selveria.standard.router

object AppRouter {

    const val splashPath: String = "/app/splashActivity"

    const val mainPath: String = "/app/mainActivity"

}
