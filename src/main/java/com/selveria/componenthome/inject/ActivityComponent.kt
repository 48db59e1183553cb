/*
 * Activity-scoped Dagger component that takes its bindings from AppComponent and declares no
 * injection targets.
 */
package com.selveria.componenthome.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
}
