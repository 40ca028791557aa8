/*
 * Runtime-retained scope annotation; here it marks the short-video comment component.
 */
package com.wellaren.iyoursuv.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
