/*
 * Stand-in for ARouter's @Route (com.alibaba:arouter-annotation). The real router finds routes through
 * its Gradle plugin or by scanning dex files and is built on the old Support Library; this one is
 * kept at run time so that the ARouter stand-in can read it from the activities in the manifest.
 */
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
