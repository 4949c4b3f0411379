/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.MessageTag (the RongCloud SDK is not served): names the
 * kind of a message body.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The object name of a {@link io.rong.imlib.model.MessageContent} kind, and whether it is stored and counted. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Kept in the conversation. */
    int ISPERSISTED = 1;
    /** Kept and counted as unread. */
    int ISCOUNTED = 3;
    /** Neither kept nor counted (signals). */
    int NONE = 0;

    String value();

    int flag() default ISCOUNTED;
}
