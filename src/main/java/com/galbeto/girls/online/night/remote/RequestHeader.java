/*
 * Method annotation kept at runtime so that HeaderInterceptor can read it from a call's Invocation
 * and pass its value to the request builder's tag.
 */
package com.galbeto.girls.online.night.remote;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface RequestHeader {
    String value();
}
