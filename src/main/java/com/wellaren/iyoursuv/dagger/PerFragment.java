package com.wellaren.iyoursuv.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Scope marker for bindings that live as long as one fragment component.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
