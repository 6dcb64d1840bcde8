package com.bribevel.client.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Description:  请求收银台
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CashierUrl {
}
