/*
 * Base Dagger component that joins ApplicationComponent with ActivityModule and declares no
 * members. Many components in this package extend it.
 */
package com.wellaren.iyoursuv.dagger;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface ActivityComponent {

}
