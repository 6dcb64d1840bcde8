/*
 * Runtime-retained javax.inject scope: one binding instance per component carrying it.
 */
package com.bribevel.client.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
