/*
 * Runtime-retained scope annotation placed on the activity-level components.
 */
package com.wellaren.iyoursuv.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
